/*
 * On process start, calls k0_2.c with an empty-callback listener, then constructs an
 * AppOpenManager from this application.
 */
package com.zalnomex.status_downloader.Activities;

import a3.k0_2;

import android.app.Application;

import com.zalnomex.status_downloader.Utils.AppOpenManager;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // Initialize the Mobile Ads SDK.
        k0_2.c(this, new AppInitListener());

        new AppOpenManager(this);
    }
}
