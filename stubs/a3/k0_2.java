// Stand-in for the ads SDK's entry point (MobileAds): there is no ad server here.
package a3;

import android.content.Context;

public final class k0_2 {
    /** Initialises the SDK and reports completion at once. */
    public static void c(Context context, h5.b_2 listener) {
        if (listener != null) listener.a();
    }
}
