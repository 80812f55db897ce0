/*
 * Checks how status media is found, listed, saved and played: folders on external storage, a
 * documents tree served through a content provider, the business tab's folder picker, the
 * downloads grid, and the video player with its ad. Files are written with fixed modification
 * times so that ordering can be asserted. Grids are read back through their adapters once the
 * background load has set them. The loader's static folder is reset before each test because each
 * test gets its own storage.
 */
package com.zalnomex.status_downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.zalnomex.status_downloader.Activities.MainActivity;
import com.zalnomex.status_downloader.Activities.MediaPlayerActivity;
import com.zalnomex.status_downloader.Activities.StatusesActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import j5.j0_2;

import meldelio.StatusesLoader;

import models.StatusFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

public class StatusesTest extends AppTest {
    /**
     * External storage root of the current test, the base for every status and download folder.
     */
    private File ext;

    @Before
    public void setUp() {
        ext = Environment.getExternalStorageDirectory();
        // The loader's folder is a static field, set when its class loads; each test has its own storage.
        StatusesLoader.statusesDir = new File(ext, "WhatsApp/Media/.Statuses");
    }

    /**
     * Creates the folder if needed, writes the file's own name as its bytes so content can be
     * compared later, and sets its modification time in milliseconds, which drives newest-first
     * ordering.
     */
    private static File write(File dir, String name, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(modified);
        return file;
    }

    /**
     * Gives file names in adapter order; an unset adapter yields an empty list rather than
     * failing.
     */
    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) names.add(((StatusFile) adapter.getItem(i)).file.getName());
        return names;
    }

    /**
     * Opens StatusesActivity from MainActivity's button and waits until the statuses grid has an
     * adapter, which marks the end of the first load.
     */
    private StatusesActivity openStatuses() throws Exception {
        StatusesActivity statuses = (StatusesActivity) open(launch(), R.id.open_StatusesBTN);
        GridView grid = statuses.findViewById(R.id.grid_statuses);
        idleUntil(() -> grid.getAdapter() != null);
        return statuses;
    }

    @Test
    public void statusFoldersAreListedNewestFirstWithoutNomedia() throws Exception {
        // Times are 1000, 3000, 2000 and 4000 ms: sorted newest first the media reads new, mid,
        // old, and .nomedia must be dropped even though it is newest.
        write(StatusesLoader.statusesDir, "old.jpg", 1000);
        write(StatusesLoader.statusesDir, "new.png", 3000);
        write(StatusesLoader.statusesDir, "mid.mp4", 2000);
        write(StatusesLoader.statusesDir, ".nomedia", 4000);
        // A file in the business statuses path under Android/media fills the separate business
        // grid.
        write(new File(ext, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"), "biz.jpg", 1000);
        StatusesActivity statuses = openStatuses();
        GridView business = statuses.findViewById(R.id.grid_business);
        idleUntil(() -> business.getAdapter() != null);
        assertEquals(List.of("new.png", "mid.mp4", "old.jpg"), names(statuses.findViewById(R.id.grid_statuses)));
        assertEquals(List.of("biz.jpg"), names(business));
        // The first loaded status must carry a thumbnail.
        assertNotNull(statuses.statusesUi.loader.allStatuses.get(0).thumbnail);
    }

    /** A documents provider over one folder, as the system's storage provider serves a granted tree. */
    public static final class TreeProvider extends ContentProvider {
        /**
         * Folder served as the tree; the test sets it before the provider is registered.
         */
        static File root;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A children query gives one row per file name in root; any other query echoes the
            // document id from the URI. Each row holds a single value, matching a projection of
            // just the id.
            if (uri.getPath().endsWith("/children")) {
                for (String name : root.list()) cursor.addRow(new Object[]{name});
            } else {
                cursor.addRow(new Object[]{DocumentsContract.getDocumentId(uri)});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the document read-only by treating its id as a file name under root.
            return ParcelFileDescriptor.open(new File(root, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void grantedTreeIsReadThroughTheSafTaskKeepingMediaOnly() throws Exception {
        TreeProvider.root = new File(app.getFilesDir(), "tree");
        // Five files, of which only the three image and video files should be listed; notes.txt
        // and .nomedia must be filtered out.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", "notes.txt", ".nomedia"}) write(TreeProvider.root, name, 1000);
        Robolectric.setupContentProvider(TreeProvider.class, "test.documents");
        // Points the stored statuses directory at the test provider's tree instead of a file path.
        app.getSharedPreferences("WhatsAppMeldeLioApp", 0).edit().putString("STATUSES_DIRECTORY", "content://test.documents/tree/statuses").commit();
        StatusesActivity statuses = openStatuses();
        List<String> listed = names(statuses.findViewById(R.id.grid_statuses));
        // Order is not asserted for this source, so the names are sorted before comparing.
        listed.sort(null);
        assertEquals(List.of("a.jpg", "b.png", "c.mp4"), listed);
        // Tree documents are listed as copies in the cache directory, not as files under root.
        assertEquals(app.getCacheDir(), statuses.statusesUi.loader.allStatuses.get(0).file.getParentFile());
        assertEquals(2, statuses.statusesUi.loader.photos.size()); // a.jpg and b.png
        assertEquals("c.mp4", statuses.statusesUi.loader.videos.get(0).file.getName());
    }

    @Test
    public void businessTabPicksAndKeepsTheBusinessTree() throws Exception {
        addPrimaryVolume();
        StatusesActivity statuses = openStatuses();
        statuses.findViewById(R.id.tab_business).performClick();
        // With no business tree kept yet, the pick button shows on the business tab.
        assertEquals(View.VISIBLE, statuses.pickBusinessFolder.getVisibility());
        statuses.pickBusinessFolder.performClick();
        Intent picker = shadowOf(statuses).getNextStartedActivityForResult().intent;
        // The picker must open at the business statuses folder, seen in the percent-encoded end of
        // its initial URI.
        assertTrue(picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().endsWith("WhatsApp%20Business%2FMedia%2F.Statuses"));
        // Result code -1 is RESULT_OK; a tree outside the expected folder must be refused with a
        // toast and not stored.
        shadowOf(statuses).receiveResult(picker, -1, new Intent().setData(Uri.parse("content://x/tree/primary%3ADCIM")));
        assertEquals("Incorrect folder", ShadowToast.getTextOfLatestToast());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses");
        // The exact business statuses tree is accepted: it is saved under
        // BUSINESS_STATUSES_DIRECTORY and the button is hidden.
        shadowOf(statuses).receiveResult(picker, -1, new Intent().setData(tree));
        assertEquals(tree.toString(), app.getSharedPreferences("WhatsAppMeldeLioApp", 0).getString("BUSINESS_STATUSES_DIRECTORY", ""));
        assertEquals(View.GONE, statuses.pickBusinessFolder.getVisibility());
        GridView business = statuses.findViewById(R.id.grid_business);
        idleUntil(() -> business.getAdapter() != null); // reloaded from the kept tree
        // The progress dialog must be gone once the reload has ended.
        assertFalse(statuses.businessUi.loader.progressDialog.isShowing());
    }

    @Test
    public void savedStatusIsCopiedIntoTheDownloadFolderEvenWhenItIsMissing() throws Exception {
        grantStorage(); // no Download folder yet, so MainActivity's mkdir of the download folder fails
        write(StatusesLoader.statusesDir, "keep.jpg", 1000);
        StatusesActivity statuses = openStatuses();
        GridView grid = statuses.findViewById(R.id.grid_statuses);
        // Builds the first grid cell and clicks its save control, as a tap on a device would.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.save).performClick();
        // The destination folder comes from the preference stored under path, and the copy must
        // match the source bytes, which write set to the file name.
        File saved = new File(app.getSharedPreferences(app.getString(R.string.pref_appname), 0).getString("path", null), "keep.jpg");
        assertArrayEquals("keep.jpg".getBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals("Saved to Downloads", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadsListsSavedFilesNewestFirstAndAnEmptyListWithoutFolder() throws Exception {
        MainActivity main = launch();
        // With no download folder the grid must still be set, and it must be empty.
        assertEquals(0, ((GridView) open(main, R.id.open_DownloadsBTN).findViewById(R.id.grid_downloads)).getCount());
        File folder = new File(ext, "Download/" + app.getString(R.string.foldername));
        write(folder, "first.jpg", 1000);
        write(folder, "second.mp4", 2000);
        // Opening the downloads screen again rereads the folder: 2000 ms is newer than 1000 ms, so
        // second.mp4 comes first.
        assertEquals(List.of("second.mp4", "first.jpg"), names(open(main, R.id.open_DownloadsBTN).findViewById(R.id.grid_downloads)));
    }

    @Test
    public void videoPlaysAfterTheFullScreenAdOrAtOnceWithoutOne() throws Exception {
        File video = write(StatusesLoader.statusesDir, "clip.mp4", 1000);
        StatusesActivity statuses = openStatuses();
        GridView grid = statuses.findViewById(R.id.grid_statuses);
        // Tapping a video's thumbnail starts the player; that intent is reused below for the
        // second run.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.thumbnail).performClick();
        Intent play = shadowOf(statuses).getNextStartedActivity();
        MediaPlayerActivity player = (MediaPlayerActivity) Launcher.start(play);
        // The ad dialog shows first, with interstitialAd still null and no video path set, so
        // playback waits for the dialog.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertNull(player.interstitialAd);
        ShadowVideoView videoView = shadowOf(player.videoView);
        assertNull(videoView.getVideoPath());
        // Dismissing the dialog and draining the looper must set the file path and start playback.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(video.getAbsolutePath(), videoView.getVideoPath());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());

        // noFill is static, so finally resets it to keep it out of later tests; while it is set,
        // playback is expected to start with no dialog click.
        j0_2.noFill = true;
        try {
            player = (MediaPlayerActivity) Launcher.start(play);
            assertEquals(ShadowVideoView.START, shadowOf(player.videoView).getCurrentVideoState());
        } finally {
            j0_2.noFill = false;
        }
    }
}
