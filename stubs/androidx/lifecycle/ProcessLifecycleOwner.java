// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: ON_START when the app's first activity starts, ON_STOP when its last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner E = new ProcessLifecycleOwner();
    public LifecycleRegistry B = new LifecycleRegistry();
    private int started;

    /** Called once per process, before the application is created. */
    static void attach(Application application) {
        E.B = new LifecycleRegistry();
        E.started = 0;
        application.registerActivityLifecycleCallbacks(E);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /** After every activity-started callback, as the library does on API 29+. */
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) B.dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) B.dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
