// Stand-in for the media player library's media format.
package y2;

public final class y0_2 implements h_2 {
    public static final x0_2 d0 = new x0_2();
    public final String mimeType;

    public y0_2(String mimeType) {
        this.mimeType = mimeType;
    }
}
