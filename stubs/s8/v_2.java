// Stand-in for the component library's resolvable deferred: handlers run once a provider is given.
package s8;

import java.util.ArrayList;
import java.util.List;
import p9.a_2;
import p9.b_2;

public final class v_2<T> implements a_2<T> {
    private final List<a_3<T>> handlers = new ArrayList<>();
    private b_2<T> provider;

    /** Runs handler at once if resolved, else when resolved. */
    public void a(a_3<T> handler) {
        b_2<T> p;
        synchronized (this) {
            p = provider;
            if (p == null) {
                handlers.add(handler);
                return;
            }
        }
        handler.a(p);
    }

    /** Gives the provider, running the waiting handlers in the order they came. */
    public void resolve(b_2<T> p) {
        List<a_3<T>> waiting;
        synchronized (this) {
            if (provider != null) throw new IllegalStateException("already resolved");
            provider = p;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (a_3<T> h : waiting) h.a(p);
    }
}
