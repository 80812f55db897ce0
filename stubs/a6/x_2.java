// Stand-in for the crash reporting library's logger.
package a6;

import android.util.Log;

public final class x_2 {
    public static final x_2 A = new x_2();

    public void i(String message) {
        Log.i("CrashReports", message);
    }

    public void v(String message, Throwable error) {
        Log.v("CrashReports", message, error);
    }
}
