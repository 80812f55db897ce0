// Stand-in for the media player library's subtitle decoder factory.
package l4;

import y2.y0_2;

public final class i_2 {
    public static final i_2 a = new i_2();

    /** Whether a decoder exists for the format: text types only. */
    public boolean b(y0_2 format) {
        return format.mimeType != null && format.mimeType.startsWith("text/");
    }

    /** The decoder for the format, named by its type. */
    public String a(y0_2 format) {
        if (!b(format)) throw new IllegalArgumentException(format.mimeType);
        return format.mimeType;
    }
}
