// Stand-in for the analytics library's connector.
package q8;

public interface a_2 {
    /** Registers the listener for the origin; null when refused. */
    a_3 e(String origin, t8.b_2 listener);

    /** A registration. */
    interface a_3 {
    }
}
