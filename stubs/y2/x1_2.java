// Stand-in for the media player library's player, its listener and its event set.
package y2;

public interface x1_2 {
    interface c_2 {
        void B(z4.u_2 value);

        void G(int value);

        void k0(int value);

        void a0(b_2 events);
    }

    /** The events that happened together. */
    final class b_2 {
        public final y4.i_2 a;

        public b_2(y4.i_2 flags) {
            a = flags;
        }
    }
}
