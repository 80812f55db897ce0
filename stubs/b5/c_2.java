// Stand-in for the ads SDK's AdListener.
package b5;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(j_2 error) {
    }
}
