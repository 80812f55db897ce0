// Stand-in for the ads SDK's FullScreenContentCallback.
package androidx.activity.result;

public abstract class c_2 {
    /** The ad was dismissed. */
    public void g() {
    }

    /** The ad made an impression. */
    public void i() {
    }

    /** The ad showed full screen. */
    public void k() {
    }
}
