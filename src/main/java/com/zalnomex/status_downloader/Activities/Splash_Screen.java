/*
 * Launch screen that calls k0_2.c, sets the messaging auto-init state under locks and stores it,
 * colors the status bar, calls l_2.a on the application context, and later opens MainActivity.
 */
package com.zalnomex.status_downloader.Activities;

import a3.k0_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import c0.a_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnomex.status_downloader.R;

import f.i_2;

import m6.l_2;

import m8.d_2;

import w9.n;

public class Splash_Screen extends i_2 {
    /**
     * Created with the activity on the main thread, so its delayed start runs there, and onDestroy
     * clears what it holds.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);

        k0_2.c(this, new SplashInitListener());

        FirebaseMessaging firebaseMessaging;
        // getInstance runs while the FirebaseMessaging class lock is held.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(d_2.c());
        }
        // Enable messaging auto-init and persist the setting
        FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
        // All changes to autoInit happen under its lock: a() runs, a pending c is handed to a.a
        // and cleared so it is handed over once, and d becomes TRUE only after the preference is
        // saved.
        synchronized (autoInit) {
            autoInit.a();
            n eventHandler = autoInit.c;
            if (eventHandler != null) {
                autoInit.a.a(eventHandler);
                autoInit.c = null;
            }
            d_2 firebaseApp = firebaseMessaging.a;
            firebaseApp.a();
            // Storing auto_init as true in the messaging preferences file keeps the setting across
            // restarts; apply writes it asynchronously.
            SharedPreferences.Editor editor = firebaseApp.a.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
            editor.putBoolean("auto_init", true);
            editor.apply();
            firebaseMessaging.g();
            autoInit.d = Boolean.TRUE;
        }
        getWindow().setStatusBarColor(a_2.b(this, R.color.spalshstatusbar));
        Context applicationContext = getApplicationContext();
        new l_2(applicationContext).a();

        //Handler is used to create a delay
        int splashTimeOut = 4000;
        // MainActivity starts after 4000 ms unless the splash is destroyed first. finish() keeps
        // back navigation from returning to the splash screen.
        handler.postDelayed(() -> {
            startActivity(new Intent(Splash_Screen.this, MainActivity.class));
            finish();
        }, splashTimeOut);
    }

    @Override
    public final void onDestroy() {
        // A null token matches everything, so every runnable still pending on this handler is
        // dropped.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
