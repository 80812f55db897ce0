// Stand-in for the media player library's media source and its extractor for unsupported subtitles.
package a4;

public final class m_2 {
    public static final class b_2 implements d3.h_2 {
        public final y2.y0_2 a;

        public b_2(y2.y0_2 format) {
            a = format;
        }
    }
}
