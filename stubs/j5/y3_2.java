// Stand-in for the ads SDK's ad size.
package j5;

public final class y3_2 {
    /** The size of an app-open ad. */
    public static y3_2 D() {
        return new y3_2();
    }
}
