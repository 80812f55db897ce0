/*
 * Forwards a callback to a listener by calling its N method.
 */
package datastore;

public final class SessionCloser implements y4.n.a_2 {
    public final Object target;

    public SessionCloser(Object target) {
        this.target = target;
    }

    @Override
    public final void b(Object obj) {
        ((z2.b_2) obj).N();
    }
}
