/*
 * Declares a b_2 whose a is empty; Splash_Screen passes it to k0_2.c.
 */
package com.zalnomex.status_downloader.Activities;

import h5.b_2;

public final class SplashInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
