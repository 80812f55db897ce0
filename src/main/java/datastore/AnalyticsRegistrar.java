/*
 * Implements several callback interfaces in one class, and each method casts the shared owner to a
 * different type. apply runs inside a database callback: it clears the dropped-event table and
 * then stamps the metrics upload time. a runs once an analytics connector provider is ready. It
 * registers a listener, then wires a handler and sink into both the listener and the owner under
 * the owner's lock. b passes the owner to a listener.
 */
package datastore;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import j5.l2_2;

import java.util.Objects;

import k6.hd0;

import y2.u0_2;
import y2.x1_2;

public final class AnalyticsRegistrar implements h0_2.a_2, y4.n.a_2, u0_2.e_2, p9.a_2.a_3 {
    /**
     * Its type depends on which interface method is called; each method casts it separately, so a
     * mismatched pairing throws ClassCastException.
     */
    public final Object owner;

    public AnalyticsRegistrar(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        h0_2 store = (h0_2) this.owner;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(store);
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // Clearing the dropped rows and writing the upload time both run on the same database
        // handed in, in that order.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.x.a()).execute();
        return null;
    }

    @Override
    public final void a(p9.b_2 provider) {
        t8.a_2 target = (t8.a_2) this.owner;
        Objects.requireNonNull(target);
        a6.x_2 logger = a6.x_2.A;
        logger.i("AnalyticsConnector now available.");
        q8.a_2 analyticsConnector = (q8.a_2) provider.get();
        l2_2 connectorWrapper = new l2_2(analyticsConnector, 8);
        t8.b_2 listener = new t8.b_2();
        q8.a_2.a_3 registration = analyticsConnector.e("clx", listener);
        if (registration == null) {
            // This logs only when debug logging is enabled.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Falls back to the second origin only when registering with the first returned null;
            // success here logs a warning that suggests an update.
            registration = analyticsConnector.e("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Null after both attempts means neither origin accepted the listener, so no handler or
        // sink is installed.
        if (registration == null) {
            logger.v("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.i("Registered Firebase Analytics listener.");
        hd0 handler = new hd0();
        v8.c_2 sink = new v8.c_2(connectorWrapper);
        // Holding the target's lock, the buffered items in target.c are fed to the new handler
        // before handler and sink are published. The replay and the switch therefore happen as one
        // step for any code that also locks the target.
        synchronized (target) {
            for (w8.a_2 pending : target.c) {
                handler.a(pending);
            }
            listener.b = handler;
            listener.a = sink;
            target.b = handler;
            target.a = sink;
        }
    }

    @Override
    public final void b(Object obj) {
        z4.u_2 value = (z4.u_2) this.owner;
        ((x1_2.c_2) obj).B(value);
    }
}
