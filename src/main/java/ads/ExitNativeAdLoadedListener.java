package ads;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalnomex.status_downloader.Activities.MainActivity;
import com.zalnomex.status_downloader.R;

/**
 * Keeps the exit dialog's native ad: the old one is destroyed and the new one gets a freshly
 * inflated view, which showExitDialog adds once the ad is there.
 */
public final class ExitNativeAdLoadedListener implements q5.b_2.c_2 {
    public final MainActivity activity;

    public ExitNativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(q5.b_2 nativeAd) {
        if (activity.exitNativeAd != null) {
            activity.exitNativeAd.a();
        }
        activity.exitNativeAd = nativeAd;
        activity.exitAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.new_add_design, null);
        MainActivity.populateNativeAdView(activity, nativeAd, activity.exitAdView);
    }
}
