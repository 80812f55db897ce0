/*
 * Drives the app's entry points under Robolectric: the launcher intent landing on MainActivity,
 * the splash screen's timed hand-off, app-open ads when the app comes back to the foreground, and
 * push messages turned into notifications. Each test uses the app inherited from AppTest and
 * advances the main looper by hand, so delayed posts run only when a test idles it.
 */
package com.zalnomex.status_downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.zalnomex.status_downloader.Activities.MainActivity;
import com.zalnomex.status_downloader.Activities.Splash_Screen;
import com.zalnomex.status_downloader.Utils.AppOpenManager;
import com.zalnomex.status_downloader.Utils.MyFirebaseMessagingService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTest {
    @Test
    public void launcherReachesMainActivity() throws Exception {
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void splashTurnsOnPushAutoInitThenOpensMain() throws Exception {
        // Starting from the real launcher intent checks that the manifest routes it to
        // Splash_Screen; the cast fails otherwise.
        Splash_Screen splash = (Splash_Screen) Launcher.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Push auto-init must already be on when the splash has been created, as recorded under
        // auto_init in the messaging preferences.
        assertTrue(app.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("auto_init", false));
        assertEquals(app.getColor(R.color.spalshstatusbar), splash.getWindow().getStatusBarColor());
        // 3900 ms here plus 100 ms below makes 4000 ms: nothing may start after the first step and
        // MainActivity must start after the second, which pins the splash delay inside that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash must finish itself as it hands off.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdShowsOverMainWhenTheAppReturnsToTheForeground() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Splash_Screen> splash = Robolectric.buildActivity(Splash_Screen.class, launcher).setup();
        // Four seconds covers the splash delay, so its start of MainActivity is recorded before
        // the splash is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        splash.pause(); // as on a device: the splash pauses, MainActivity shows, then the splash goes
        // MainActivity is built from the intent the splash fired, so it gets the same extras a
        // device would deliver.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.stop().destroy();
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // the first start only loads an ad
        // A full pause, stop, restart and resume cycle models leaving the app and returning to it,
        // which is what must bring up the app-open ad.
        main.pause().stop().restart().resume();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The dialog must belong to the foreground activity, which shows once its wrapped context
        // is unwrapped.
        assertSame(main.get(), ((ContextWrapper) ad.getContext()).getBaseContext());
        assertTrue(AppOpenManager.showingAd);
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // showingAd is static, so it outlives the activity; it is checked only after the looper
        // has run the work posted by the dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.showingAd);
        main.pause().stop().restart().resume(); // the ad loaded after the dismissal shows next
        // A different dialog instance shows that a newly loaded ad was shown rather than the first
        // one reopened.
        assertNotSame(ad, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void pushMessagePostsNotificationOpeningMainAndDataOnlyMessagePostsNone() {
        // This message has only a data extra and no notification title or body, so nothing may
        // appear under id 0, the id the second message is read back from.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("statuses", "3")).create().startCommand(0, 1);
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0));
        // The gcm.notification extras carry a notification payload in the messaging intent, giving
        // the title and text checked below.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New statuses").putExtra("gcm.notification.body", "Tap to see them");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("default_channel_of_Whatsapp_Status_Downloader", notification.getChannelId());
        assertEquals("New statuses", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to see them", notification.extras.getString(Notification.EXTRA_TEXT));
        // Auto-cancel means a tap on the notification removes it.
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // The saved intent is unwrapped from the PendingIntent to check that a tap opens
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
