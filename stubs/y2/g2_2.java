// Stand-in for the media player library's star rating (value -1 when unset).
package y2;

public final class g2_2 implements h_2 {
    public final int a;
    public final float b;

    public g2_2(int maxStars) {
        this(maxStars, -1f);
    }

    public g2_2(int maxStars, float value) {
        a = maxStars;
        b = value;
    }

    /** The Bundle key of field i. */
    public static String b(int i) {
        return Integer.toString(i, 36);
    }
}
