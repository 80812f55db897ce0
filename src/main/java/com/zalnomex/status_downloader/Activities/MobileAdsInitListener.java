/*
 * Declares a b_2 whose a is empty; MainActivity passes it to k0_2.c.
 */
package com.zalnomex.status_downloader.Activities;

import h5.b_2;

public final class MobileAdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
