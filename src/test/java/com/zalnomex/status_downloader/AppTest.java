package com.zalnomex.status_downloader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import com.zalnomex.status_downloader.Activities.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/** Tests start the app as a user does: from the launcher, through the splash, to MainActivity. */
@RunWith(Launcher.Runner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    protected MainActivity launch() throws Exception {
        return (MainActivity) Launcher.launch();
    }

    /** Clicks the view and starts the activity that the click asked for. */
    protected static Activity open(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        return Launcher.start(shadowOf(from).getNextStartedActivity());
    }

    protected void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The device's primary storage volume, which the document-tree picker starts from. */
    protected void addPrimaryVolume() {
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "primary", Environment.getExternalStorageDirectory(), "Internal", UserHandle.getUserHandleForUid(0), "mounted")
                .setIsPrimary(true).setIsEmulated(true).build());
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
