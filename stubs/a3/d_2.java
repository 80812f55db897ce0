// Stand-in for the media player library's bundleable of five ints (an audio setting).
package a3;

public final class d_2 implements y2.h_2 {
    public final int a, b, c, d, e;

    public d_2(int a, int b, int c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** The Bundle key of field i. */
    public static String c(int i) {
        return Integer.toString(i, 36);
    }
}
