// Stand-in for the media player library's named group of formats.
package a4;

public final class v0 implements y2.h_2 {
    public final String a;
    public final y2.y0_2[] b;

    public v0(String name, y2.y0_2[] formats) {
        a = name;
        b = formats;
    }

    /** The Bundle key of field i. */
    public static String c(int i) {
        return Integer.toString(i, 36);
    }
}
