// Stand-in for the media player library's percentage rating (-1 when unset).
package y2;

public final class q1_2 implements h_2 {
    public final float a;

    public q1_2() {
        this(-1f);
    }

    public q1_2(float value) {
        a = value;
    }

    /** The Bundle key of field i. */
    public static String b(int i) {
        return Integer.toString(i, 36);
    }
}
