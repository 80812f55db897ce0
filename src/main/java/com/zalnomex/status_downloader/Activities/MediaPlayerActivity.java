package com.zalnomex.status_downloader.Activities;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import b5.e_2;
import b5.j_2;

import com.zalnomex.status_downloader.R;

import d5.a_2;
import d5.b_2;

import f.i_2;

/**
 * Plays the video at the "path" extra. A full-screen ad is loaded first; playback starts when it
 * is dismissed, or at once when no ad loads.
 */
public final class MediaPlayerActivity extends i_2 {
    /** The loaded full-screen ad, cleared once it shows. */
    public a_2 interstitialAd;
    public VideoView videoView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        videoView = findViewById(R.id.video_view);
        new b_2(this, new e_2(new e_2.a_2()), new InterstitialCallback(this)).run();
    }

    public final void startPlayback() {
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }

    /**
     * Keeps a loaded ad and shows it, or starts playback when loading fails.
     */
    public static final class InterstitialCallback extends a_2.a_3 {
        public final MediaPlayerActivity activity;

        public InterstitialCallback(MediaPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void j(Object ad) {
            activity.interstitialAd = (a_2) ad;
            new LoadedHandler(this).run();
        }

        @Override
        public final void h(j_2 error) {
            activity.startPlayback();
        }

        /**
         * Shows the loaded ad with a MediaPlayerBridge as its callback.
         */
        public static final class LoadedHandler implements Runnable {
            public final InterstitialCallback holder;

            public LoadedHandler(InterstitialCallback holder) {
                this.holder = holder;
            }

            @Override
            public final void run() {
                a_2 ad = holder.activity.interstitialAd;
                ad.a(new MediaPlayerBridge(this));
                ad.b(holder.activity);
            }
        }
    }
}
