/*
 * Only inflates activity_privacy_policy; the text comes from that layout, and the screen keeps no
 * state and handles no actions.
 */
package com.zalnomex.status_downloader.Activities;

import android.os.Bundle;

import com.zalnomex.status_downloader.R;

import f.i_2;

/**
 * Shows the privacy policy text.
 */
public final class PrivacyPolicy extends i_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
