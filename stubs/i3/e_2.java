// Stand-in for the media player library's extractor of one container format, with flags.
package i3;

public final class e_2 implements d3.h_2 {
    public final int a;

    public e_2(int flags) {
        a = flags;
    }
}
