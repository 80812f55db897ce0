/*
 * Declares AppInitListener, whose override of a has an empty body.
 */
package com.zalnomex.status_downloader.Activities;

import h5.b_2;

public final class AppInitListener implements b_2 {
        @Override
        public final void a() {
        }
}
