/*
 * Drives MainActivity under Robolectric the way a user would, with each test starting from
 * Launcher.launch so the splash and start-up code run first. The tests cover the first-launch
 * downloads button, the toolbar drawer and the intents its items fire, native ad binding, storage
 * permission and folder setup, the how-to dialog, and the exit and rating dialogs on back presses.
 * Several launch calls in one test share the application and its preferences, which the
 * first-launch and once-only checks rely on.
 */
package com.zalnomex.status_downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import ads.ExitNativeAdLoadedListener;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalnomex.status_downloader.Activities.DownloadsActivity;
import com.zalnomex.status_downloader.Activities.MainActivity;
import com.zalnomex.status_downloader.Activities.PrivacyPolicy;
import com.zalnomex.status_downloader.Activities.StatusesActivity;

import java.io.File;

import k6.f20;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    /**
     * Searches depth-first, the view before its children in order, and returns the first TextView
     * whose text equals the string exactly, or null.
     */
    private static TextView find(View view, CharSequence text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void downloadsButtonHiddenOnFirstLaunchOnlyAndButtonsOpenTheirScreens() throws Exception {
        // Both launches share the application's preferences, so the second sees what the first
        // stored; only the very first launch hides the downloads button.
        MainActivity first = launch();
        assertEquals(View.GONE, first.downloadsButton.getVisibility());
        MainActivity later = launch();
        assertEquals(View.VISIBLE, later.downloadsButton.getVisibility());
        // open clicks the button and starts the intent it recorded, so a wrong target class fails
        // the instanceof check.
        assertTrue(open(later, R.id.open_StatusesBTN) instanceof StatusesActivity);
        assertTrue(open(later, R.id.open_DownloadsBTN) instanceof DownloadsActivity);
    }

    @Test
    public void toolbarIconOpensAndClosesTheDrawerWithVersionHeader() throws Exception {
        MainActivity main = launch();
        assertNotNull(main.getActionBar());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View nav = main.findViewById(R.id.nav_view);
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        View icon = null;
        // The navigation icon is taken as the toolbar's ImageButton child; with several, the last
        // would win.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) icon = toolbar.getChildAt(i);
        }
        assertFalse(drawer.n(nav));
        icon.performClick();
        assertTrue(drawer.n(nav));
        // The header text is looked up inside the navigation view only after it has been opened.
        assertNotNull(find(nav, "Version 3.39"));
        icon.performClick();
        assertFalse(drawer.n(nav));
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndCloseTheDrawer() throws Exception {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View nav = main.findViewById(R.id.nav_view);
        String[][] items = {{"Rate us", "https://play.google.com/store/apps/details?id=com.zalnomex.status_downloader"},
                {"More apps", "http://play.google.com/store/apps/developer?id=Example_Studio"},
                {"Chat group", "https://chat.whatsapp.com/INVITE_CODE"}};
        // Each item's click closes the drawer, so it is reopened before every click, and the
        // started intent's data must equal the expected Uri.
        for (String[] item : items) {
            drawer.openDrawer(nav);
            find(nav, item[0]).performClick();
            assertEquals(Uri.parse(item[1]), shadowOf(main).getNextStartedActivity().getData());
            assertFalse(drawer.n(nav));
        }
        // Feedback goes out as a plain-text ACTION_SEND intent with one recipient, and its body
        // must carry the same version code and name as the header.
        find(nav, "Send feedback").performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Version Code : 339\nVersion Name : 3.39"));
        find(nav, "Privacy policy").performClick();
        // Robolectric only records the started intent, so Launcher.start builds PrivacyPolicy from
        // it to check the policy text is on screen.
        PrivacyPolicy policy = (PrivacyPolicy) Launcher.start(shadowOf(main).getNextStartedActivity());
        assertNotNull(find(policy.getWindow().getDecorView(), policy.getString(R.string.privacy_policy_text)));
    }

    @Test
    public void nativeAdIsBoundMissingAssetsHiddenAndReplacedAdDestroyed() throws Exception {
        MainActivity main = launch();
        // The banner is the container's first child, and the ad bound to it must be the very
        // object kept in bannerNativeAd.
        NativeAdView banner = (NativeAdView) main.bannerAdContainer.getChildAt(0);
        assertEquals("Sample ad", ((TextView) banner.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, banner.getIconView().getVisibility());
        assertSame(main.bannerNativeAd, banner.getNativeAd());

        // Feeding the listener a second ad directly checks two rules. The exit ad held before is
        // destroyed. Assets the new ad lacks are hidden, body and star rating as INVISIBLE but the
        // icon as GONE.
        f20 bare = new f20("Bare", null);
        f20 previous = (f20) main.exitNativeAd;
        new ExitNativeAdLoadedListener(main).a(bare);
        assertTrue(previous.destroyed);
        assertEquals(View.INVISIBLE, main.exitAdView.getBodyView().getVisibility());
        assertEquals(View.GONE, main.exitAdView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, main.exitAdView.getStarRatingView().getVisibility());
        assertEquals("Bare", ((TextView) main.exitAdView.getHeadlineView()).getText().toString());
    }

    @Test
    public void grantedStorageCreatesDownloadFolderOnceAndKeepsThePickedStatusesTree() throws Exception {
        // Storage is granted, a primary volume is added for the picker and the messenger package
        // is installed before launch, so start-up takes the branch that sets up the folders.
        grantStorage();
        addPrimaryVolume();
        PackageInfo messenger = new PackageInfo();
        messenger.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(messenger);
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs(); // as on a device
        MainActivity main = launch();
        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.pref_appname), 0);
        String path = prefs.getString("path", null);
        // After launch the stored path must be a real directory, and the hide-notification flag
        // must be set.
        assertTrue(new File(path).isDirectory());
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_hidenotification), false));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.title_choose_whatsapp_folder), ((TextView) dialog.findViewById(R.id.titulo)).getText().toString());
        // After the looper runs, the positive button leads to a tree picker with request code
        // 1001, opened at the statuses folder's document URI.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        Intent picker = pick.intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertTrue(picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                .endsWith("/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));

        Uri other = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADCIM");
        // A tree outside the statuses folder is rejected with a toast, and the folder dialog is
        // shown again as a new instance; -1 is RESULT_OK.
        shadowOf(main).receiveResult(picker, -1, new Intent().setData(other));
        assertEquals("Incorrect folder", ShadowToast.getTextOfLatestToast());
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        Uri statuses = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
        // The accepted tree is stored as STATUSES_DIRECTORY in the WhatsAppMeldeLioApp
        // preferences, the same file that holds the Business key StatusesActivity uses.
        shadowOf(main).receiveResult(picker, -1, new Intent().setData(statuses));
        assertEquals(statuses.toString(), app.getSharedPreferences("WhatsAppMeldeLioApp", 0).getString("STATUSES_DIRECTORY", ""));

        // The path is overwritten first so that a repeated setup would show: the value must
        // survive the relaunch and the activity must stay open.
        prefs.edit().putString("path", "changed").commit();
        MainActivity again = launch(); // the folder and prefs are set up only once
        assertEquals("changed", prefs.getString("path", null));
        assertFalse(again.isFinishing());
    }

    @Test
    public void deniedStorageSetsNothingUpAndCancelInTheFolderDialogFinishes() throws Exception {
        shadowOf(app.getPackageManager()).installPackage(new PackageInfo() {{ packageName = "com.whatsapp"; }});
        MainActivity main = launch();
        // Without granted permissions, the launch requests them with request code 1.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // One denial among the results is enough to skip setup: no path is stored and no folder
        // dialog appears.
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertFalse(app.getSharedPreferences(app.getString(R.string.pref_appname), 0).contains("path"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With every permission granted, the path is stored and the folder dialog shows; its
        // negative button finishes the activity once the looper runs.
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(app.getSharedPreferences(app.getString(R.string.pref_appname), 0).contains("path"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void howToUseDialogClosesWithOk() throws Exception {
        MainActivity main = launch();
        // The how-to dialog opens from the options menu, and its OK button dismisses it.
        shadowOf(main).clickMenuItem(R.id.how_to_use);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialogButtonOK1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backShowsExitDialogThenRatingFromTheFourthPressUntilProceed() throws Exception {
        MainActivity main = launch();
        // The first press shows the exit dialog with exitAdView as its ad container's first child;
        // No only closes the dialog.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertSame(main.exitAdView, ((ViewGroup) exit.findViewById(R.id.exit_box_ad_container)).getChildAt(0));
        exit.findViewById(R.id.exit_box_NoBTN).performClick();
        assertFalse(exit.isShowing());
        // The second and third presses show the exit dialog again, and Yes on the third moves the
        // task to the back.
        main.onBackPressed();
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.exit_box_YesBTN).performClick();
        assertTrue(shadowOf(main).isTaskMovedToBack());

        main.onBackPressed(); // the fourth press
        // The fourth press shows the rating dialog instead, and its positive button opens the
        // app's store page.
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.ratethisapp), shadowOf(rating).getTitle().toString());
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.zalnomex.status_downloader"),
                shadowOf(main).getNextStartedActivity().getData());
        // Once the rating is accepted, a back press leads to the exit dialog again, recognised by
        // its ad container.
        main.onBackPressed();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.exit_box_ad_container));
    }
}
