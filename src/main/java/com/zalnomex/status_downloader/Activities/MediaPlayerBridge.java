package com.zalnomex.status_downloader.Activities;

import androidx.activity.result.c_2;

/**
 * Forwards callbacks to the owning MediaPlayerActivity: g starts playback, and k clears its ad
 * reference.
 */
public final class MediaPlayerBridge extends c_2 {

    public final MediaPlayerActivity.InterstitialCallback.LoadedHandler owner;

    public MediaPlayerBridge(MediaPlayerActivity.InterstitialCallback.LoadedHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void g() {
        owner.holder.activity.startPlayback();
    }

    @Override
    public final void i() {}

    @Override
    public final void k() {
        owner.holder.activity.interstitialAd = null;
    }
}
