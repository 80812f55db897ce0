// Stand-in for AndroidX Lifecycle's MethodCallsLogger: which methods one event has already reached.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class MethodCallsLogger {
    public final Map<String, Integer> w = new HashMap<>();
}
