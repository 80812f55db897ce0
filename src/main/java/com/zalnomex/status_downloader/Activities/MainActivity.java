/*
 * Home screen that sets up the toolbar, the navigation drawer, buttons that open the statuses and
 * downloads screens, and two native ad loaders: one fills a banner container and one is handled by
 * ExitNativeAdLoadedListener. Storage permissions are requested through StoragePermissionHelper,
 * and a fully granted request code 1 runs initStatusFolder. That method creates the download
 * folder on first run and, on Android 11 and later, shows a folder dialog until a statuses tree
 * URI is saved in statusPrefs. The dialog, the picker and onActivityResult form a loop in which
 * any cancel or wrong folder shows the dialog again. Back presses are counted in preferences, lead
 * to a rating prompt after three, and otherwise open an exit dialog that hosts exitAdView.
 */
package com.zalnomex.status_downloader.Activities;

import a3.k0_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import ads.ExitAdLoadListener;
import ads.ExitNativeAdLoadedListener;

import b5.d_2;
import b5.e_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.zalnomex.status_downloader.R;

import f.c_2;
import f.i_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import k6.c80;
import k6.f20;

import meldelio.StoragePermissionHelper;

public class MainActivity extends i_2 implements StoragePermissionHelper.PermissionCallback {
    /**
     * Holds STATUSES_DIRECTORY, the saved tree URI string of the statuses folder; onActivityResult
     * writes it and initStatusFolder treats an empty value as not chosen yet.
     */
    public SharedPreferences statusPrefs;
    public CardView statusesButton, downloadsButton;

    //Banner AdMob code
    public NativeAdView bannerAdView;
    /**
     * Receives a freshly inflated banner ad view each time the banner loader's callback runs.
     */
    public FrameLayout bannerAdContainer;
    /**
     * The latest ad passed to the banner callback; a() is called on it before it is replaced and
     * again in onDestroy.
     */
    public q5.b_2 bannerNativeAd;

    //Exit Box AdMob code
    public NativeAdView exitAdView;
    /**
     * showExitDialog adds exitAdView to the dialog only while this is non-null, and onDestroy
     * calls a() on it.
     */
    public q5.b_2 exitNativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        downloadsButton = findViewById(R.id.open_DownloadsBTN);

        // Runs before any ad loader below is built; the listener passed in has an empty callback.
        k0_2.c(this, new MobileAdsInitListener());

        SharedPreferences firstLaunchPrefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // The flag defaults to true, so on the very first launch the downloads button is hidden
        // for this instance only; commit() clears the flag synchronously, so later launches show
        // the button.
        if (firstLaunchPrefs.getBoolean("my_first_time", true)) {
            downloadsButton.setVisibility(View.GONE);
            firstLaunchPrefs.edit().putBoolean("my_first_time", false).commit();
        }
        statusPrefs = getSharedPreferences("WhatsAppMeldeLioApp", MODE_PRIVATE);

        statusesButton = findViewById(R.id.open_StatusesBTN);

        // Initializing Toolbar and setting it as the actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);

        s().v(toolbar);
        t().s();

        // Initializing Permissions
        StoragePermissionHelper storagePermissionHelper =
                new StoragePermissionHelper(this, this, this);
        // The answer arrives in onRequestPermissionsResult, which calls initStatusFolder after a
        // full grant for request code 1.
        storagePermissionHelper.requestPermissions();

        //Admob Banner ads

        bannerAdContainer = findViewById(R.id.frameLayout_banner_ad);
        // The banner loader is built from the adMob_nativeAd string resource, which the exit
        // loader below also uses.
        d_2.a_2 builder = new d_2.a_2(this, getResources().getString(R.string.adMob_nativeAd));


        builder.b(
                new q5.b_2.c_2() {
                    // On each call the previous ad gets a() before the field is overwritten, then
                    // a new view is inflated from new_add_design, filled by populateNativeAdView
                    // and added to the container.
                    @Override
                    public void a(q5.b_2 nativeAd) {
                        // You must call destroy on old ads when you are done with them, or you will get memory leaks.
                        if (bannerNativeAd != null) {
                            bannerNativeAd.a();
                        }
                        bannerNativeAd = nativeAd;
                        bannerAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.new_add_design, null);
                        populateNativeAdView(MainActivity.this, nativeAd,bannerAdView);
                        if (bannerNativeAd != null) {
                            // A view can have only one parent, so any existing parent is detached
                            // before addView to avoid an IllegalStateException.
                            if (bannerAdView.getParent() != null) {
                                // Remove the existing parent
                                ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                            }
                            bannerAdContainer.addView(bannerAdView);
                        }
                    }
                });

        builder.c(new AdLoadListener());

        e5.d_2.a_2 adOptionsBuilder = new e5.d_2.a_2();
        builder.d(new e5.d_2(adOptionsBuilder));

        d_2 nativeAdLoader = builder.a();
        nativeAdLoader.a(new e_2(new e_2.a_2()));

        //Navigation Drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle is appended to the drawer's list P, which is created when still null, and is
        // then set to 1.0 if the start drawer is open or 0.0 if it is closed.
        c_2 toggle = new c_2(this, drawer, toolbar);
        if (drawer.P == null) {
            drawer.P = new ArrayList<>();
        }
        drawer.P.add(toggle);
        // Sync the toggle with the current state of the start drawer
        View startDrawer = toggle.b.e(Gravity.START);
        toggle.e((startDrawer != null && toggle.b.n(startDrawer)) ? 1.0f : 0.0f);
        h.d_2 arrowDrawable = toggle.c;
        View currentStartDrawer = toggle.b.e(Gravity.START);
        // e is chosen as the content description while the start drawer is open, d while it is
        // closed.
        int contentDescription = (currentStartDrawer != null && toggle.b.n(currentStartDrawer)) ? toggle.e : toggle.d;
        // Setting f after the warning means it is logged at most once per toggle.
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                    + " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(arrowDrawable, contentDescription);

        // Set behavior of Navigation drawer
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(
                menuItem -> {
                    switch (menuItem.getItemId()) {
                        case (R.id.send_feedback): {
                            sendFeedbackEmail();
                            break;
                        }
                        case (R.id.rate_us): {
                            try {
                                // A failed store launch shows a toast rather than propagating; the
                                // other cases here start their activities without a catch.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                            break;
                        }
                        case (R.id.more_apps): {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example_Studio")));
                            break;
                        }
                        case (R.id.chatGroup): {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.whatsapp.com/INVITE_CODE")));
                            break;
                        }
                        case (R.id.privacy): {
                            startActivity(new Intent(MainActivity.this, PrivacyPolicy.class));
                            break;
                        }
                    }
                    // The cast assumes the navigation view's direct parent is the DrawerLayout.
                    DrawerLayout drawerLayout =
                            (DrawerLayout) navigationView
                                    .getParent(); // will give you the DrawerLayout
                    drawerLayout.f(navigationView);
                    return false;
                });

        //currentversion
        View headerView = navigationView.C.x.getChildAt(0);
        // The first child of navigationView.C.x serves as the header, and it must contain
        // versionCodeText.
        TextView version = headerView.findViewById(R.id.versionCodeText);
        // The version shown here is fixed text, while sendFeedbackEmail reads versionName and
        // versionCode from PackageInfo.
        version.setText("Version 3.39");

        //Exit Box AdMob code nativeAds
        d_2.a_2 builder2 = new d_2.a_2(this, getResources().getString(R.string.adMob_nativeAd));

        // The exit-dialog loader is given this activity; it is built the same way as the banner
        // loader, with its own listeners.
        builder2.b(new ExitNativeAdLoadedListener(this));

        builder2.c(new ExitAdLoadListener());

        e5.d_2.a_2 adOptionsBuilder2 = new e5.d_2.a_2();
        builder2.d(new e5.d_2(adOptionsBuilder2));

        d_2 nativeAdLoader2 = builder2.a();
        nativeAdLoader2.a(new e_2(new e_2.a_2()));

        // Each tap starts a new activity on top, and MainActivity stays on the back stack.
        statusesButton.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, StatusesActivity.class)));
        downloadsButton.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, DownloadsActivity.class)));
    }


    /**
     * Each asset view is registered on adView by id, filled from nativeAd, and the ad is attached
     * last; the layout must contain every id used here, with the TextView, ImageView and RatingBar
     * types the casts below expect.
     */
    public static void populateNativeAdView(MainActivity activity, q5.b_2 nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        TextView headlineView = (TextView) adView.getHeadlineView();
        // The cast requires nativeAd to be an f20 at run time; any other implementation throws
        // ClassCastException.
        f20 nativeAdImpl = (f20) nativeAd;
        String headline;
        try {
            // On RemoteException the headline becomes null and setText(null) leaves the view
            // empty, so the rest of the ad is still filled.
            headline = nativeAdImpl.a.r();
        } catch (RemoteException e) {
            c80.e("", e);
            headline = null;
        }
        headlineView.setText(headline);

        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        adView.getMediaView().setMediaContent(nativeAd.e());

        // Missing text assets are set to INVISIBLE and keep their space in the layout, while a
        // missing icon below is set to GONE and takes none.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        // g() returns a boxed number, and floatValue() converts it to the RatingBar's float
        // rating.
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Order differs from the other blocks: the text is set before the view is made visible,
        // with the same result.
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Tells the ads SDK that the native ad view has been populated with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Collects device and app details into the body of a plain-text mail to a fixed address,
     * preferring a Gmail activity when one is installed.
     */
    public final void sendFeedbackEmail() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Each side in inches is pixels divided by dots per inch, and the diagonal is the square
        // root of their squares. Example: 1080 by 2400 pixels at 400 dpi gives 2.7 and 6.0,
        // sqrt(7.29 + 36) = 6.58, which shows as 6.6.
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);

        // Multiplying by 10, rounding and dividing by 10 keeps one decimal place.
        double screenInches = Math.round(Math.sqrt(x + y) * 10.0) / 10.0;

        Locale l = Locale.getDefault();
        String language = l.getDisplayLanguage();

        String product = Build.PRODUCT;
        String model = Build.MODEL;
        String brand = Build.BRAND;
        String display = String.valueOf(screenInches);
        String type = Build.TYPE;
        String versionAndroid = Build.VERSION.RELEASE;

        TelephonyManager telephonyManager = (TelephonyManager)
                getSystemService(Context.TELEPHONY_SERVICE);
        String networkCountryIso = telephonyManager.getNetworkCountryIso();

        // Both keep their empty defaults if the package lookup fails, so the message is still
        // built.
        String vCode = "";
        String vName = "";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(getPackageName(), 0);
            vName = pInfo.versionName;
            vCode = String.valueOf(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Four leading newlines leave blank space above the device details for the user's own
        // text.
        String msg = "\n\n\n\n PRODUCT : " + product +
                "\n MODEL : " + model +
                "\nBRAND : " + brand +
                "\nDISPLAY : " + display + " inches" +
                "\nTYPE : " + type +
                "\nVERSION_ANDROID : " + versionAndroid +
                "\nLanguage : " + language +
                "\nVersion Code : " + vCode +
                "\nVersion Name : " + vName +
                "\nCountry Code : " + networkCountryIso;

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Status Downloader Feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, msg);

        final PackageManager pm = getPackageManager();
        // Every activity that can take this intent is scanned, and the last one whose package ends
        // in .gm or whose name contains gmail wins; with no match the class is left unset and the
        // system picks the handler.
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        startActivity(emailIntent);
    }

    /**
     * Runs after storage permission is granted, and stops early when it has to show the folder
     * dialog.
     */
    public final void initStatusFolder() {
        SharedPreferences sp =
                getSharedPreferences(getResources().getString(R.string.pref_appname),
                        Context.MODE_PRIVATE);
        // The isFistTime key lives in the pref_appname file, which is separate from MyPrefsFile
        // used in onCreate.
        boolean isFirstTime = sp.getBoolean("isFistTime", true);

        if (isFirstTime) {
            String foldername = getResources().getString(R.string.foldername);
            // Example: a foldername of X gives the external storage root followed by /Download/X/.
            String destpath = Environment.getExternalStorageDirectory() + "/Download/" + foldername
                    + File.separator;
            File f = new File(destpath);
            if (!f.exists()) {
                // mkdir creates only the last level, so the Download directory has to exist
                // already.
                f.mkdir();
            }
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isFistTime", false);
            editor.putBoolean(getResources().getString(R.string.pref_notification), true);
            editor.putBoolean(getResources().getString(R.string.pref_hidenotification), true);
            editor.putString("path", Objects.requireNonNull(destpath));
            // apply writes asynchronously, while the other preference writes in this class use
            // commit.
            editor.apply();
        }

        // check access permission only if the device runs Android 11 or greater
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Only when no folder has been saved is the WhatsApp package checked, and it is
            // checked on every call until a folder is stored.
            if (TextUtils.isEmpty(statusPrefs.getString("STATUSES_DIRECTORY", ""))) {

                boolean isAppInstalled;

                PackageManager packageManager = getPackageManager();

                try {

                    // getPackageInfo throws NameNotFoundException when com.whatsapp is not
                    // installed, which is how installation is detected here.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

                    isAppInstalled = true;

                } catch (PackageManager.NameNotFoundException exception) {

                    isAppInstalled = false;

                }

                // With WhatsApp present the folder dialog is shown and the cache deletion below is
                // skipped for this call.
                if (isAppInstalled) {
                    showFolderDialog();
                    return;
                }
            }
            // Reached on Android 11 and later once a folder is saved or WhatsApp is absent; the
            // result of deleteRecursively is ignored.
            try {
                deleteRecursively(getCacheDir());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Depth first: children are deleted before their directory, and the first failure returns
     * false and leaves the remaining entries. A null or missing path returns false. The directory
     * itself is deleted too, so getCacheDir() removes the cache folder as a whole.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        }
        return false;
    }


    /**
     * Dismisses the dialog, takes the primary volume's open-document-tree intent, points its
     * initial URI at the statuses folder, and starts the picker with request code 1001.
     */
    public final void openWhatsAppFolderPicker(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);

        Intent intent = null;
        // The intent is created only on API 29 and later; this method is reached from
        // showFolderDialog, which in this class is called from the Android 11+ branch of
        // initStatusFolder or from onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            }
        }

        // Percent-encoded path where each %2F stands for a slash.
        String targetDirectory = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        Uri uri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");

        String scheme = Objects.requireNonNull(uri).toString();

        // Replacing /root/ with /document/ and appending %3A (a colon) plus the encoded path
        // changes a volume URI ending in /root/primary into one ending in
        // /document/primary%3AAndroid%2Fmedia...
        scheme = scheme.replace("/root/", "/document/");

        scheme += "%3A" + targetDirectory;

        uri = Uri.parse(scheme);

        Log.d("URI", uri.toString());

        intent.putExtra("android.provider.extra.INITIAL_URI", uri);

        // The read, write and persistable grants are requested so onActivityResult can take a
        // lasting permission on the chosen tree.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        startActivityForResult(intent, 1001);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass through to super only.
        if (requestCode == 1001) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        // Both strings are lower-cased, so a path containing
                        // whatsapp/media/.statuses matches as well.
                        if (uri.getPath().toLowerCase().contains("WhatsApp/Media/.Statuses".toLowerCase())) {
                            // The persisted grant keeps access after restart, and the URI string
                            // saved next is what initStatusFolder checks for emptiness.
                            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            statusPrefs.edit().putString("STATUSES_DIRECTORY", uri.toString()).apply();
                            System.out.println("GET PATH" + uri.getPath());
                            return;
                        }
                        Toast.makeText(MainActivity.this, "Incorrect folder", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Reached on cancel, a null intent or URI, or a wrong folder, so the user is asked
            // again.
            showFolderDialog();
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps: open starts the picker and cancel
     * finishes the activity.
     */
    public final void showFolderDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        final View dialogView = View.inflate(this, R.layout.permisos_almacenamiento, null);
        ((TextView) dialogView.findViewById(R.id.titulo)).setText(R.string.title_choose_whatsapp_folder);
        ((TextView) dialogView.findViewById(R.id.mensaje)).setText(R.string.message_whatsapp_folder_path);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.button_open, (dialog, which) -> openWhatsAppFolderPicker(dialog));
        builder.setNegativeButton(R.string.buttoncancel, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

        final Dialog folderDialog = builder.create();

        // No dialog is shown once the activity is finishing.
        if (!isFinishing()) {
            folderDialog.show();
        }
    }

    /**
     * Worked example with a fresh install: presses one to three store 2, 3 and 4 and show the exit
     * dialog; from the fourth press the counter stays at 4 and the rating prompt appears until
     * proceed is chosen, after which the exit dialog shows again.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences reviewPrefs = getSharedPreferences("Reviewdalready", Context.MODE_PRIVATE);
        // The default defaultValue does not contain Reviewdalready, so the prompt keeps appearing
        // until proceed stores that marker.
        String restoredText = reviewPrefs.getString("key", "defaultValue");
        int boxCounter = reviewPrefs.getInt("exitBoxCounter", 1);

        if (boxCounter > 3) {
            if (!restoredText.contains("Reviewdalready")) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.ratethisapp) // Title

                        .setMessage(R.string.messageone)

                        .setPositiveButton(R.string.proceed,
                                (dialog, which) -> {

                                    // The marker is saved before the store is opened, so a failed
                                    // launch still ends future prompts.
                                    SharedPreferences.Editor e = reviewPrefs.edit();
                                    e.putString("key", "Reviewdalready");
                                    e.commit();

                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalnomex.status_downloader")));
                                    } catch (Exception exception) {
                                        Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                                        exception.printStackTrace();
                                    }
                                })

                        .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Exit sends the task to the back instead of finishing the
                                // activity.
                                moveTaskToBack(true);
                            }
                        }).show();
                // Returning here keeps the exit dialog from opening on top of the rating prompt.
                return;
            }
        } else {
            // The count is only raised while it is 3 or less, so it stops at 4.
            SharedPreferences.Editor e = reviewPrefs.edit();
            e.putInt("exitBoxCounter", ((boxCounter + 1)));
            e.commit();
        }
        showExitDialog();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The how_to_use item is forced visible regardless of its setting in the menu resource.
        menu.findItem(R.id.how_to_use).setVisible(true);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.how_to_use) {

            // A new dialog is built on each tap, with a tap outside or the OK button closing it.
            final Dialog howToUseDialog = new Dialog(MainActivity.this);
            howToUseDialog.setContentView(R.layout.custom);
            Button dialogButton = howToUseDialog.findViewById(R.id.dialogButtonOK1);
            dialogButton.setOnClickListener(new DismissDialogListener(howToUseDialog));
            howToUseDialog.setCanceledOnTouchOutside(true);
            howToUseDialog.show();
        }
        // super is still called after the dialog is shown, and its return value is passed back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, so nothing is granted.
        if (requestCode == 1) {
            // Example: {GRANTED, DENIED} stops at the second entry and gives false.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            // On any denial nothing else happens, so folder setup waits for a later full grant.
            if (allGranted) {
                Toast.makeText(this, "Granted", Toast.LENGTH_SHORT).show();
                initStatusFolder();
            }
        }
    }

    /**
     * a() is called on each ad only when its field is non-null, before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        // You must call destroy on old ads when you are done with them, or you will get memory leaks.
        if (bannerNativeAd != null) {
            bannerNativeAd.a();
        }
        if (exitNativeAd != null) {
            exitNativeAd.a();
        }
        super.onDestroy();
    }

    /**
     * Builds a new exit dialog on every call from custom_exit_dialog, with no and yes buttons.
     */
    public final void showExitDialog() {
        // Inflate the exitbox layout
        LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.this);
        View promptView = layoutInflater.inflate(R.layout.custom_exit_dialog, null);
        // create an alert dialog
        final AlertDialog exitDialog = new AlertDialog.Builder(this).create();
        // set our custom view to alert dialog
        exitDialog.setView(promptView);
        FrameLayout exitAdContainer = promptView.findViewById(R.id.exit_box_ad_container);

        if (exitNativeAd != null) {
            // exitAdView may still belong to a previous exit dialog's container, and a view can
            // have only one parent, so it is detached first.
            if (exitAdView.getParent() != null) {
                // Remove the existing parent
                ((ViewGroup) exitAdView.getParent()).removeView(exitAdView);
            }
            exitAdContainer.addView(exitAdView);
        }

        // NO button click
        TextView noBtn = promptView.findViewById(R.id.exit_box_NoBTN);
        noBtn.setOnClickListener(new CancelDialogListener(exitDialog));
        // YES button click
        TextView yesBtn = promptView.findViewById(R.id.exit_box_YesBTN);
        yesBtn.setOnClickListener(v -> {
            // Yes sends the task to the back rather than finishing, so the activity stays alive.
            exitDialog.cancel();
            moveTaskToBack(true);
        });
        exitDialog.show();
        // Applied after show() so the window already exists; the dialog fills the screen width and
        // wraps its content height.
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
