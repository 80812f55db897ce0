/*
 * Scans the regular .Statuses folder for status images and videos, builds thumbnails and fills
 * photo, video and combined lists, then calls StatusesUi.onStatusesLoaded on the main thread.
 * Loading starts inside the constructor, so the lists stay null until a first load completes. On
 * Android 11 (R) and later, a non-empty STATUSES_DIRECTORY preference switches to
 * LoadSafStatusesTask, which copies each matching entry of the granted tree into the app cache and
 * works from those copies. Without that preference, a background thread reads statusesDir. The
 * static statusesDir is shared by every instance and may be reassigned by any of them.
 */
package meldelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import models.StatusFile;

import ui.StatusesUi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class StatusesLoader {

    // statuses directory
    public static File statusesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
            "WhatsApp/Media/.Statuses");
    /**
     * Each load assigns new lists instead of clearing these, so a reference taken earlier keeps
     * the old contents; read the fields again after onStatusesLoaded has fired.
     */
    public List<StatusFile> photos;
    public List<StatusFile> videos;
    public List<StatusFile> allStatuses;
    public final Activity activity;
    public final StatusesListener listener;
    /**
     * Checked by the task's onPreExecute: 0 shows the progress dialog and any other value loads
     * without it.
     */
    public int mode;
    public SharedPreferences prefs;
    /**
     * Shown and dismissed only by the SAF task; the folder threads leave it alone.
     */
    public ProgressDialog progressDialog;

    // Newest files first
    public static final Comparator<File> byModifiedDesc = new Comparator<File>() {
        @Override
        public int compare(File f1, File f2) {
            // Explicit comparisons avoid overflow from subtracting long timestamps; e.g. f1 at 500
            // and f2 at 900 gives 1, so the newer f2 sorts first.
            if (f1.lastModified() > f2.lastModified()) {
                return -1;
            } else if (f1.lastModified() < f2.lastModified()) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * The ProgressDialog needs a context that can show a window; loading is started last, after
     * prefs and the dialog are ready.
     */
    public StatusesLoader(Activity activity, StatusesListener listener, Context context, int mode) {
        this.activity = activity;
        this.listener = listener;
        this.mode = mode;
        prefs = context.getSharedPreferences("WhatsAppMeldeLioApp", Context.MODE_PRIVATE);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Statuses, Please Wait !!!");
        loadStatuses(mode);
    }

    /**
     * Videos use a micro-kind frame; images are fully decoded before being scaled and cropped to
     * 128 by 128, which is where OutOfMemoryError can occur for large files.
     */
    public static Bitmap createThumbnail(StatusFile status) {
        return status.isVideo ? ThumbnailUtils.createVideoThumbnail(status.file.getAbsolutePath(), MediaStore.Video.Thumbnails.MICRO_KIND) :
                ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(status.file.getAbsolutePath()), 128, 128);
    }

    /**
     * Writes into the cache directory under filename and replaces any file with that name, then
     * closes the input stream. On failure it logs and returns null.
     */
    public static String copyToCache(Context context, InputStream is, String filename) {
        String outputPath;
        File outputDir = context.getCacheDir(); // context being the Activity pointer
        File outputFile = new File(outputDir, filename);
        // Both streams are closed by try-with-resources whether or not the copy throws; catching
        // Exception also covers a failure to open the output file.
        try (is; OutputStream os = new FileOutputStream(outputFile)) {
            wb.c_2.a(is, os);
        } catch (Exception e) {
            Log.e("ExceptionTwo", String.valueOf(e));
            return null;
        }
        // Callers build their File from this path, so everything downstream reads the cached copy.
        outputPath = outputFile.getAbsolutePath();
        return outputPath;
    }

    /**
     * The folder is settled first, then the route; the stored mode is what the task's onPreExecute
     * reads.
     */
    public final void loadStatuses(int mode) {
        this.mode = mode;
        // The Android/media path is tried only on exactly Android 10 (Q); on other versions the
        // static default stays, unless an earlier call on Q already replaced it, since the field
        // is shared.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            statusesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/" +
                    ".Statuses");
            if (!statusesDir.exists()) {
                statusesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                        "WhatsApp/Media/.Statuses");
            }
        }
        // On Android 11 (R) and later a saved tree URI takes priority; with none saved, an
        // existing folder is scanned and a missing one loads nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!TextUtils.isEmpty(prefs.getString("STATUSES_DIRECTORY", ""))) {
                new LoadSafStatusesTask().execute();
            } else {
                if (statusesDir.exists()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A null from listFiles (unreadable folder) or an empty array ends
                            // this thread with empty lists and no callback.
                            File[] statusFiles = statusesDir.listFiles();
                            photos = new ArrayList<>();
                            videos = new ArrayList<>();
                            allStatuses = new ArrayList<>();
                            if (statusFiles != null && statusFiles.length > 0) {
                                try {
                                    // A sort that throws IllegalArgumentException because
                                    // timestamps changed during comparison is tolerated, and the
                                    // partly sorted array is used.
                                    Arrays.sort(statusFiles, byModifiedDesc);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                                for (File file : statusFiles) {
                                    String fileName = file.getName();
                                    StatusFile statusFile = new StatusFile(file, fileName);
                                    try {
                                        // The thumbnail stays unset after an OutOfMemoryError, and
                                        // the file is still listed.
                                        statusFile.thumbnail = createThumbnail(statusFile);
                                    } catch (OutOfMemoryError e) {
                                        e.printStackTrace();
                                    }
                                    // The nomedia check applies only to allStatuses; the photo and
                                    // video split still receives such a file, and as a non-video
                                    // it goes to photos.
                                    if (!file.getName().contains("nomedia")) {
                                        allStatuses.add(statusFile);
                                    }
                                    if (statusFile.isVideo) {
                                        videos.add(statusFile);
                                    } else {
                                        photos.add(statusFile);
                                    }
                                }
                                // The listener callback runs on the main thread once the loop is
                                // done; listener must be a StatusesUi or the cast throws.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((StatusesUi) listener).onStatusesLoaded();
                                    }
                                });
                            }
                        }
                    }).start();
                }
            }

        } else if (statusesDir.exists()) {
            // Before Android 11 only this folder scan is available; it does the same work as the
            // thread above.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File[] statusFiles = statusesDir.listFiles();
                    photos = new ArrayList<>();
                    videos = new ArrayList<>();
                    allStatuses = new ArrayList<>();
                    if (statusFiles != null && statusFiles.length > 0) {
                        try {
                            Arrays.sort(statusFiles, byModifiedDesc);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        for (File file : statusFiles) {
                            String fileName = file.getName();
                            StatusFile statusFile = new StatusFile(file, fileName);
                            try {
                                statusFile.thumbnail = createThumbnail(statusFile);
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                            }
                            if (!file.getName().contains("nomedia")) {
                                allStatuses.add(statusFile);
                            }
                            if (statusFile.isVideo) {
                                videos.add(statusFile);
                            } else {
                                photos.add(statusFile);
                            }
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((StatusesUi) listener).onStatusesLoaded();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Has no methods; the loader reaches its listener through a cast to StatusesUi.
     */
    public interface StatusesListener {
    }

    /**
     * Reads the stored tree in the background, copies each accepted image or video into the cache
     * and fills the lists. onPostExecute then reports on the main thread.
     */
    public final class LoadSafStatusesTask extends AsyncTask<Void, String, String> {

        @Override
        protected final String doInBackground(Void... voids) {
            // Started only when this preference is non-empty, so the parsed value is the saved
            // tree URI.
            Uri uri = Uri.parse(prefs.getString("STATUSES_DIRECTORY", ""));
            List<UriPermission> permissions = activity.getContentResolver().getPersistedUriPermissions();
            allStatuses = new ArrayList<>();
            photos = new ArrayList<>();
            videos = new ArrayList<>();
            // An IOException from any entry aborts the remaining walk; entries already added stay,
            // and onPostExecute still runs.
            try {
                u0.a_2 tree = u0.a_2.a(activity, uri);
                for (u0.a_2 status : tree.c()) {
                    StatusFile statusFile;
                    // Accepts names ending in .png or .jpg that do not contain .nomedia; e.g.
                    // "s.png" is copied, while "s.gif" falls to the final else and is ignored.
                    if (!status.b().contains(".nomedia") && (status.b().endsWith(".png") || status.b().endsWith(".jpg"))) {
                        InputStream inputStream = activity.getContentResolver().openInputStream(((u0.c_2) status).b);
                        // The cache file takes the entry's own name, so entries sharing a name
                        // overwrite each other.
                        String path = copyToCache(activity, inputStream, status.b());
                        // A null path means the copy failed, so the entry is skipped rather than
                        // listed without a file.
                        if (path == null) continue;
                        File file = new File(path);
                        String fileName = file.getName();
                        statusFile = new StatusFile(file, fileName);
                        try {
                            statusFile.thumbnail = createThumbnail(statusFile);
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    } else if (!status.b().contains(".nomedia") && status.b().endsWith(".mp4")) {
                        InputStream inputStream = activity.getContentResolver().openInputStream(((u0.c_2) status).b);
                        String path = copyToCache(activity, inputStream, status.b());
                        if (path == null) continue;
                        File file = new File(path);
                        String fileName = file.getName();
                        statusFile = new StatusFile(file, fileName);
                        try {
                            statusFile.thumbnail = createThumbnail(statusFile);
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    } else continue;
                    // Like the folder scan, this task rebuilds all three lists.
                    allStatuses.add(statusFile);
                    if (statusFile.isVideo) {
                        videos.add(statusFile);
                    } else {
                        photos.add(statusFile);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The returned value is passed to onPostExecute and ignored there.
            return "Executed";
        }

        @Override
        protected final void onPostExecute(String result) {
            // The listener is told before the dialog is dismissed; dismiss does nothing if mode
            // kept the dialog hidden.
            super.onPostExecute(result);
            ((StatusesUi) listener).onStatusesLoaded();
            progressDialog.dismiss();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            // Any mode other than 0 loads without showing the dialog.
            if (mode == 0)
                progressDialog.show();
        }
    }
}
