// Stand-in for AndroidX Lifecycle's LifecycleRegistry: reaches each observer through its <Class>_LifecycleAdapter.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry extends Lifecycle {
    private final List<GeneratedAdapter> adapters = new ArrayList<>();

    @Override
    public final void a(LifecycleObserver observer) {
        // A new observer gets no past events. AndroidX's registry first brings each one up to the
        // current state.
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter", true, observer.getClass().getClassLoader());
            adapters.add((GeneratedAdapter) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
        }
    }

    /** Sends the event to every observer. */
    public final void dispatch(Event event) {
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            MethodCallsLogger logger = new MethodCallsLogger();
            adapter.a(event, false, logger);
            adapter.a(event, true, logger);
        }
    }
}
