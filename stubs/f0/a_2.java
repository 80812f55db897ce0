// Stand-in for the colour helper: CIE XYZ (D65, Y 0-100) to an opaque sRGB ARGB int.
package f0;

public final class a_2 {
    public static int a(float x, float y, float z) {
        return 0xFF000000 | c(3.2406f * x - 1.5372f * y - 0.4986f * z) << 16
                | c(-0.9689f * x + 1.8758f * y + 0.0415f * z) << 8
                | c(0.0557f * x - 0.2040f * y + 1.0570f * z);
    }

    /** Linear channel (0-100) to gamma-compressed 0-255, clamped. */
    private static int c(float linear) {
        double v = linear / 100.0;
        v = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0, Math.min(1, v)) * 255);
    }
}
