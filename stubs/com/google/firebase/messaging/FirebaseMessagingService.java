// Stand-in for the push library's FirebaseMessagingService: a received message intent becomes d(message), a new token e(token).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import w9.v_2;

public abstract class FirebaseMessagingService extends Service {
    public void d(v_2 message) {
    }

    public void e(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                e(intent.getStringExtra("token"));
            } else {
                // Any other action becomes a message, whereas the library's service drops unknown
                // actions.
                d(new v_2(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
