// Stand-in for the ads SDK's app-open orientation setting.
package j5;

public final class e4_2 {
    public final int orientation;

    public e4_2(int orientation) {
        this.orientation = orientation;
    }
}
