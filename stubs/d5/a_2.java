// Stand-in for the ads SDK's full-screen ad (app-open and interstitial): a local dialog, not a served ad.
package d5;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.activity.result.c_2;

public class a_2 {
    public c_2 callback;

    public final void a(c_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; closing it dismisses the ad. */
    public final void b(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(d -> {
                    if (callback != null) callback.g();
                })
                .show();
        if (callback != null) {
            callback.k();
            callback.i();
        }
    }

    /** Told whether a full-screen ad loaded. */
    public abstract static class a_3 {
        public abstract void j(Object ad);

        public abstract void h(b5.j_2 error);
    }
}
