/*
 * Adapts a list of StatusFile to a GridView. getView binds each cell's thumbnail and Save button.
 * Tapping a thumbnail starts MediaPlayerActivity with the file's absolute path, but only for
 * videos. Save calls the static save, which copies the file into downloadFolder. downloadFolder
 * reads the "path" preference, and DownloadsActivity uses the same method to list what was saved.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalnomex.status_downloader.Activities.MediaPlayerActivity;
import com.zalnomex.status_downloader.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import models.StatusFile;

/**
 * Grid of thumbnails. Tapping a video opens it in MediaPlayerActivity; Save, shown when saveable,
 * copies the file into the download folder.
 */
public final class StatusAdapter extends BaseAdapter {
    public final Activity activity;
    public final List<StatusFile> statuses;
    public final boolean saveable;

    public StatusAdapter(Activity activity, List<StatusFile> statuses, boolean saveable) {
        this.activity = activity;
        this.statuses = statuses;
        this.saveable = saveable;
    }

    @Override
    public final int getCount() {
        return statuses.size();
    }

    @Override
    public final Object getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so an id changes when the list order changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView may still carry another position's bitmap, listeners and
        // visibility, so every one of them is set again below.
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_status, parent, false);
        StatusFile status = statuses.get(position);
        ImageView thumbnail = view.findViewById(R.id.thumbnail);
        thumbnail.setImageBitmap(status.thumbnail);
        // Taps on a non-video file do nothing.
        thumbnail.setOnClickListener(v -> {
            if (status.isVideo) {
                activity.startActivity(new Intent(activity, MediaPlayerActivity.class)
                        .putExtra("path", status.file.getAbsolutePath()));
            }
        });
        View save = view.findViewById(R.id.save);
        save.setVisibility(saveable ? View.VISIBLE : View.GONE);
        // The copy runs on the UI thread at the moment of the tap, and the toast reports whether
        // it worked.
        save.setOnClickListener(v -> Toast.makeText(activity,
                save(activity, status.file) ? "Saved to Downloads" : "Could not save",
                Toast.LENGTH_SHORT).show());
        return view;
    }

    /** The download folder stored as "path" by MainActivity.initStatusFolder. */
    public static File downloadFolder(Context context) {
        // Without a stored "path", it falls back to <external storage>/Download/<foldername>/,
        // built from the app's folder-name string.
        return new File(context.getSharedPreferences(context.getString(R.string.pref_appname), Context.MODE_PRIVATE)
                .getString("path", Environment.getExternalStorageDirectory() + "/Download/"
                        + context.getString(R.string.foldername) + File.separator));
    }

    /**
     * Copies the file into the download folder, creating the folder when it is missing, and
     * replaces a copy saved before.
     */
    public static boolean save(Context context, File file) {
        File dir = downloadFolder(context);
        // The mkdirs result is not checked; if the folder cannot be made, the copy throws and save
        // returns false.
        dir.mkdirs();
        try {
            // The target keeps the source's file name, so saving the same status twice overwrites
            // it instead of adding a second copy.
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
