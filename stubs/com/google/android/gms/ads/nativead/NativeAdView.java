// Stand-in for the ads SDK's NativeAdView: a frame that knows the views of each ad asset.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private MediaView media;
    private View headline, body, callToAction, icon, price, advertiser, store, starRating;
    private q5.b_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView v) { media = v; }
    public MediaView getMediaView() { return media; }
    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getCallToActionView() { return callToAction; }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setPriceView(View v) { price = v; }
    public View getPriceView() { return price; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public View getAdvertiserView() { return advertiser; }
    public void setStoreView(View v) { store = v; }
    public View getStoreView() { return store; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getStarRatingView() { return starRating; }
    /**
     * This only stores the ad. The SDK's NativeAdView also registers the asset views with it for
     * click and impression tracking.
     */
    public void setNativeAd(q5.b_2 ad) { nativeAd = ad; }
    public q5.b_2 getNativeAd() { return nativeAd; }
}
