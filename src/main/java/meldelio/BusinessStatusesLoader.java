/*
 * Finds status images and videos in the Business variant's .Statuses folder, builds a thumbnail
 * for each and sorts them into photo, video and combined lists, then calls
 * BusinessStatusesUi.onStatusesLoaded on the main thread. The constructor starts loadStatuses at
 * once, so the lists stay null until the first load finishes. On Android 11 (R) and above, a
 * non-empty BUSINESS_STATUSES_DIRECTORY preference sends the load through
 * LoadSafBusinessStatusesTask, which copies matching entries of that tree into the app cache.
 * Otherwise a plain thread reads statusesDir directly. statusesDir is static, so every instance
 * shares and may reassign it.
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

import ui.BusinessStatusesUi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class BusinessStatusesLoader {

    // statuses directory
    public static File statusesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
            "WhatsApp Business/Media/.Statuses");

    /**
     * A folder scan and the SAF task both replace all three lists. Read them after
     * onStatusesLoaded.
     */
    public List<StatusFile> photos;
    public List<StatusFile> videos;
    public List<StatusFile> allStatuses;
    public final Activity activity;
    public final BusinessStatusesListener listener;
    /**
     * Only the value 0 makes the SAF task show the progress dialog; loadStatuses overwrites this
     * field on every call.
     */
    public int mode;
    /**
     * The app's private preferences file, opened in the constructor; the stored tree URI string is
     * read from here both to choose the route and inside the task.
     */
    public SharedPreferences prefs;
    /**
     * Only the SAF task shows and dismisses this dialog; the folder-scan threads never touch it.
     */
    public ProgressDialog progressDialog;

    // Newest files first
    public static final Comparator<File> byModifiedDesc = new Comparator<File>() {
        @Override
        public int compare(File f1, File f2) {
            // Compares with explicit branches rather than subtracting the long timestamps, so the
            // sign is always right; e.g. f1 modified at 2000 and f2 at 1000 gives -1, placing f1
            // first.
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
     * The context must be able to host a dialog because the ProgressDialog is built from it;
     * loadStatuses runs last so prefs and the dialog exist before any load reads them.
     */
    public BusinessStatusesLoader(Activity activity, BusinessStatusesListener listener, Context context, int mode) {
        this.activity = activity;
        this.listener = listener;
        this.mode = mode;
        prefs = context.getSharedPreferences("WhatsAppMeldeLioApp", Context.MODE_PRIVATE);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Statuses, Please Wait !!!");
        loadStatuses(mode);
    }

    /**
     * Videos get a micro-kind frame; images are decoded at full size and then scaled and cropped
     * to 128 by 128. A full decode of a large image can throw OutOfMemoryError, which every caller
     * in this class catches.
     */
    public static Bitmap createThumbnail(StatusFile status) {
        return status.isVideo ? ThumbnailUtils.createVideoThumbnail(status.file.getAbsolutePath(), MediaStore.Video.Thumbnails.MICRO_KIND) :
                ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(status.file.getAbsolutePath()), 128, 128);
    }

    /**
     * A file with the same name in the cache is overwritten and the input stream is closed. If
     * the copy fails, the error is logged and null is returned.
     */
    public static String copyToCache(Context context, InputStream is, String filename) {
        String outputPath;
        File outputDir = context.getCacheDir(); // context being the Activity pointer
        File outputFile = new File(outputDir, filename);
        // Try-with-resources closes both streams even when the copy throws, so a failed copy
        // leaves no open handle, though a partly written file may stay in the cache.
        try (is; OutputStream os = new FileOutputStream(outputFile)) {
            wb.c_2.a(is, os);
        } catch (Exception e) {
            Log.e("ExceptionTwo", String.valueOf(e));
            return null;
        }
        // Callers wrap this path in a File, so later thumbnails and StatusFile objects point at
        // the cached copy, not at the tree entry.
        outputPath = outputFile.getAbsolutePath();
        return outputPath;
    }

    /**
     * Chooses the folder first and the loading route second; storing mode here lets the task's
     * onPreExecute read the value for this call.
     */
    public final void loadStatuses(int mode) {
        this.mode = mode;
        // From Android 10 (Q) upward, the app-specific path under Android/media is tried first,
        // and the older root-level path is kept when that one does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            statusesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/" +
                    ".Statuses");
            if (!statusesDir.exists()) {
                statusesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                        "WhatsApp Business/Media/.Statuses");
            }
        }

        // On Android 11 (R) and above, a stored tree URI wins over the folder; with none stored,
        // the folder is scanned only if it exists, and otherwise nothing is loaded and no callback
        // fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!TextUtils.isEmpty(prefs.getString("BUSINESS_STATUSES_DIRECTORY", ""))) {
                new LoadSafBusinessStatusesTask().execute();
            } else {
                if (statusesDir.exists()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // listFiles returns null when the directory cannot be read; together
                            // with an empty folder, that case ends the thread with empty lists and
                            // no onStatusesLoaded call.
                            File[] statusFiles = statusesDir.listFiles();
                            photos = new ArrayList<>();
                            videos = new ArrayList<>();
                            allStatuses = new ArrayList<>();
                            if (statusFiles != null && statusFiles.length > 0) {
                                try {
                                    // An IllegalArgumentException from the sort (comparisons that
                                    // disagree, e.g. a timestamp changing mid-sort) is caught, and
                                    // the array is used in whatever order it was left.
                                    Arrays.sort(statusFiles, byModifiedDesc);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                                for (File file : statusFiles) {
                                    String fileName = file.getName();
                                    StatusFile statusFile = new StatusFile(file, fileName);
                                    try {
                                        // After an OutOfMemoryError the thumbnail stays unset, but
                                        // the file is still added to the lists.
                                        statusFile.thumbnail = createThumbnail(statusFile);
                                    } catch (OutOfMemoryError e) {
                                        e.printStackTrace();
                                    }
                                    // This filter covers allStatuses only; the split below has no
                                    // such check, so e.g. a .nomedia file that is not a video
                                    // lands in photos.
                                    if (!file.getName().contains("nomedia")) {
                                        allStatuses.add(statusFile);
                                    }
                                    if (statusFile.isVideo) {
                                        videos.add(statusFile);
                                    } else {
                                        photos.add(statusFile);
                                    }
                                }
                                // runOnUiThread delivers the callback on the main thread after
                                // every file of this scan has been added; the listener is cast to
                                // BusinessStatusesUi, so any other listener type throws
                                // ClassCastException here.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((BusinessStatusesUi) listener).onStatusesLoaded();
                                    }
                                });
                            }
                        }
                    }).start();
                }
            }
        } else if (statusesDir.exists()) {
            // Below Android 11 only the folder route exists; this thread repeats the scan above
            // unchanged.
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
                                ((BusinessStatusesUi) listener).onStatusesLoaded();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Declares no methods; the loader reaches its listener by casting it to BusinessStatusesUi.
     */
    public interface BusinessStatusesListener {
    }

    /**
     * Walks the stored document tree in the background, copying each accepted entry to the cache
     * so thumbnails can be built from real file paths. onPostExecute then notifies the listener
     * and closes the dialog on the main thread.
     */
    public final class LoadSafBusinessStatusesTask extends AsyncTask<Void, String, String> {

        @Override
        protected final String doInBackground(Void... voids) {
            // loadStatuses starts this task only after checking that the preference is non-empty,
            // so the parsed string is the stored tree URI.
            Uri uri = Uri.parse(prefs.getString("BUSINESS_STATUSES_DIRECTORY", ""));
            List<UriPermission> permissions = activity.getContentResolver().getPersistedUriPermissions();
            allStatuses = new ArrayList<>();
            photos = new ArrayList<>();
            videos = new ArrayList<>();
            // An IOException while opening an entry ends the whole walk, but entries already added
            // stay in the lists and onPostExecute still notifies the listener.
            try {
                u0.a_2 tree = u0.a_2.a(activity, uri);
                for (u0.a_2 status : tree.c()) {
                    StatusFile statusFile;
                    // Only names ending in .png or .jpg take this branch and any name containing
                    // .nomedia is excluded; e.g. "a.jpg" is copied, while "a.jpeg" reaches the
                    // final else and is skipped.
                    if (!status.b().contains(".nomedia") && (status.b().endsWith(".png") || status.b().endsWith(".jpg"))) {
                        InputStream inputStream = activity.getContentResolver().openInputStream(((u0.c_2) status).b);
                        // The copy keeps the entry's name, so two entries with the same name write
                        // to one cache file and the later one replaces the earlier.
                        String path = copyToCache(activity, inputStream, status.b());
                        // A failed copy returns null, and the entry is then skipped, so no
                        // StatusFile points at a missing file.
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
                        // .mp4 entries go through the same copy-and-thumbnail steps as images;
                        // createThumbnail then takes its video path when the resulting StatusFile
                        // reports isVideo.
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
                    // All three lists are filled, as in the folder scan.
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
            // The result string only reaches onPostExecute, which does not use it.
            return "Executed";
        }

        @Override
        protected final void onPostExecute(String result) {
            // onStatusesLoaded runs before dismiss; when mode was not 0 the dialog was never
            // shown, and dismiss then has no effect.
            super.onPostExecute(result);
            ((BusinessStatusesUi) listener).onStatusesLoaded();
            progressDialog.dismiss();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            // Only mode 0 shows the dialog, so loads started with any other mode give no visible
            // progress.
            if (mode == 0)
                progressDialog.show();
        }
    }
}
