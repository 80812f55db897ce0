// Stand-in for the media player library's subtitle extractor.
package l4;

public final class j_2 implements d3.h_2 {
    public final String a;
    public final y2.y0_2 b;

    public j_2(String decoder, y2.y0_2 format) {
        a = decoder;
        b = format;
    }
}
