package meldelio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zalnomex.status_downloader.Activities.MainActivity;

import java.util.Objects;

/**
 * Checks both storage permissions and either requests them or, when all are granted, calls
 * initStatusFolder on callback.
 */
public final class StoragePermissionHelper {
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final Context context;
    public final PermissionCallback callback;
    public final Activity activity;

    public StoragePermissionHelper(Context context,
                                   PermissionCallback callback, Activity activity) {
        this.context = context;
        this.callback = callback;
        this.activity = activity;
    }

    public final void requestPermissions() {
        if (shouldRequestPermissions()) {
            //Request permissions
            if (activity != null) {
                // The outcome arrives in the activity's onRequestPermissionsResult with request
                // code 1, which is where it must be handled.
                activity.requestPermissions(REQUIRED_PERMISSIONS, 1);
            } else {
                // Without an activity nothing is requested; this line only throws
                // NullPointerException when callback is null.
                Objects.requireNonNull(this.callback);
            }
        } else {
            ((MainActivity)this.callback).initStatusFolder();
        }
    }

    /**
     * Method to check if we should request permissions from the user.
     *
     * @return true if one or more permissions are needed and false otherwise.
     */
    private boolean shouldRequestPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // No need to check permissions on SDKs lower than 23 because permissions were granted at installation.
            return false;
        }

        // Iterate through all required permissions. If a permission is not granted return true.
        for (String permission : REQUIRED_PERMISSIONS) {
            // Returns at the first permission that is not granted, so the rest are not checked.
            if (c0.a_2.a(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }

        // If the program gets here that means all permissions have already been granted.
        return false;
    }

    public interface PermissionCallback {
    }

}
