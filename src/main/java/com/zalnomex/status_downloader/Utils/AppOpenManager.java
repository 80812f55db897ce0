/*
 * Keeps one app-open ad loaded and shows it when the whole app returns to the foreground. The
 * constructor registers for per-activity callbacks, which track currentActivity, and passes itself
 * to ProcessLifecycleOwner.E.B.a; AppOpenManager_LifecycleAdapter then calls onStart on each
 * process start. onStart either shows the held ad over currentActivity or calls loadAd. The loadAd
 * callback fills appOpenAd later, so an ad fetched on one start is shown on a later start.
 */
package com.zalnomex.status_downloader.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b5.e_2;
import b5.j_2;

import b6.m_2;

import com.zalnomex.status_downloader.Activities.MyApplication;

import d5.a_2;
import d5.b_2;

import j5.e4_2;
import j5.f_2;
import j5.g2_2;
import j5.j0_2;
import j5.l_2;
import j5.n;
import j5.o_2;
import j5.x3_2;
import j5.y3_2;

import java.util.Objects;

import k6.c80;
import k6.gl;
import k6.kr;
import k6.pp;
import k6.pz;
import k6.t70;
import k6.zp;

import meldelio.AppOpenCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public a_2.a_3 loadCallback;
    public final MyApplication application;
    /**
     * Null means no ad is held; loadAd only starts a request while it is null, and in this class
     * only the load callback sets it.
     */
    public a_2 appOpenAd = null;

    /**
     * Static, so every instance shares it; onStart shows nothing while it is true.
     */
    public static boolean showingAd = false;
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.E.B.a(this);
    }


    /**
     * Method to load ad.
     */
    public final void loadAd() {
        // Do not load another ad while an unused one is held.
        if (appOpenAd != null) return;

        // On success the loaded object is kept for the next onStart. A failure is ignored, so
        // appOpenAd stays null and the next onStart tries again.
        loadCallback = new a_2.a_3() {
            @Override
            public final void j(Object ad) {
                AppOpenManager.this.appOpenAd = (a_2) ad;
            }

            @Override
            public final void h(j_2 loadAdError) {
            }
        };
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 request = new e_2(requestBuilder);
        MyApplication context = this.application;
        a_2.a_3 callback = this.loadCallback;
        m_2.i(context, "Context cannot be null.");
        m_2.d("#008 Must be called on the main UI thread.");
        zp.c(context);
        // When both checks pass, the whole load goes to the t70.b executor with the same context,
        // request and callback, and the return skips the inline path below.
        if ((Boolean) kr.d.e()) {
            pp backgroundLoadFlag = zp.E7;
            if ((Boolean) o_2.d.c.a(backgroundLoadFlag)) {
                t70.b.execute(new b_2(context, request, callback));
                return;
            }
        }
        g2_2 requestData = request.a;
        pz adapterFactory = new pz();
        x3_2 requestFactory = x3_2.a;
        // A RemoteException here is logged through c80.i and swallowed, so the callback never
        // fires and appOpenAd stays null.
        try {
            y3_2 adSize = y3_2.D();
            l_2 clientApi = n.f.b;
            Objects.requireNonNull(clientApi);
            j0_2 adManager = (j0_2) new f_2(clientApi, context, adSize,
                    "YOUR_APP_OPEN_AD_UNIT_ID",
                    adapterFactory).d(context, false);
            e4_2 orientationSettings = new e4_2(1);
            if (adManager != null) {
                adManager.I1(orientationSettings);
                adManager.H0(new gl(callback,
                        "YOUR_APP_OPEN_AD_UNIT_ID"));
                adManager.n2(requestFactory.a(context, requestData));
            }
        } catch (RemoteException e) {
            c80.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // May be null if an activity was destroyed after the last start or resume; it is passed on
        // unchecked.
        Activity activity = this.currentActivity;
        // Trace: if showingAd is false and an ad is held, the ad is shown. If an ad is held but
        // showingAd is true, control falls to loadAd, which returns at once because appOpenAd is
        // not null.
        if (!showingAd && appOpenAd != null) {

            Log.d("AppOpenManager", "Will show ad.");

            AppOpenCallback fullScreenContentCallback = new AppOpenCallback(AppOpenManager.this);
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(activity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Set on both start and resume so the reference follows the activity now in front.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, until the next start or resume sets it again.
        currentActivity = null;
    }
}
