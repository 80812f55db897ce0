// Stand-in for the media player library's player implementation.
package y2;

public final class m0_2 {
    public int N;

    public static final class b_2 {
        public final m0_2 this$0;

        public b_2(m0_2 player) {
            this$0 = player;
        }
    }
}
