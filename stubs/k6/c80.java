// Stand-in for the ads SDK's logger.
package k6;

import android.util.Log;

public final class c80 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.i("Ads", message, error);
    }
}
