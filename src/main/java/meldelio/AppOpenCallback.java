package meldelio;

import com.zalnomex.status_downloader.Utils.AppOpenManager;

/**
 * showingAd is static, so its value is shared by every AppOpenManager instance.
 */
public final class AppOpenCallback extends androidx.activity.result.c_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void g() {
        // Drop the current ad, clear the showing flag and load a new one.
        appOpenManager.appOpenAd = null;
        AppOpenManager.showingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public final void i() {

    }

    @Override
    public final void k() {
        // g sets showingAd back to false, so it stays true only between k and g.
        AppOpenManager.showingAd = true;
    }
}
