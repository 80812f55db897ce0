// Stand-in for the push library's FirebaseMessaging: auto-init state; there is no messaging server here.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import m8.d_2;

import w9.n;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final d_2 a;
    public final a_2 g = new a_2();

    private FirebaseMessaging(d_2 app) {
        a = app;
    }

    public static synchronized FirebaseMessaging getInstance(d_2 app) {
        if (instance == null || instance.a != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    /** Would fetch a token from the messaging server; there is none here. */
    public final void g() {
    }

    /** Auto-init: the stored setting, or a handler waiting for the data-collection default. */
    public final class a_2 {
        public final Subscriber a = new Subscriber();
        public n c;
        public Boolean d;
        private boolean initialized;

        public synchronized void a() {
            if (initialized) return;
            SharedPreferences prefs = FirebaseMessaging.this.a.a.getSharedPreferences("com.google.firebase.messaging", 0);
            if (prefs.contains("auto_init")) {
                d = prefs.getBoolean("auto_init", false);
            } else {
                c = new n() {
                };
                a.handlers.add(c);
            }
            initialized = true;
        }
    }

    public static final class Subscriber {
        public final List<n> handlers = new ArrayList<>();

        /** Unsubscribes the handler. */
        public final void a(n handler) {
            handlers.remove(handler);
        }
    }
}
