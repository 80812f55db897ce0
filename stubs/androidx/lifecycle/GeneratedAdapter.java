// Stand-in for AndroidX Lifecycle's GeneratedAdapter, which calls an observer's annotated methods.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
