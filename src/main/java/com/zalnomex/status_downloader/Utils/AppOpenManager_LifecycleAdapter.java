/*
 * Passes lifecycle events to AppOpenManager: only ON_START is forwarded, to onStart, and the
 * ON_ANY pass is ignored.
 */
package com.zalnomex.status_downloader.Utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.manager = receiver;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once because the manager has no ON_ANY handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already delivered.
                Integer calls = logger.w.get("onStart");
                int mask;
                if (calls != null) {
                    mask = calls;
                } else {
                    mask = 0;
                }
                // Example: the first delivery finds no entry, so mask is 0; it stores 1 and calls
                // onStart. A second delivery with the same logger reads 1, sees bit 1 set and
                // returns.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.w.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            manager.onStart();
            return;
        }
    }
}
