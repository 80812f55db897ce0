/*
 * Builds the saved-files screen in one pass on create. It lists the regular files of
 * StatusAdapter.downloadFolder, sorts them with StatusesLoader.byModifiedDesc and wraps each in a
 * StatusFile with a thumbnail. The list goes to a StatusAdapter with saving turned off, since
 * these files already sit in the folder that Save copies into.
 */
package com.zalnomex.status_downloader.Activities;

import android.os.Bundle;
import android.widget.GridView;

import com.zalnomex.status_downloader.R;

import f.i_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meldelio.StatusesLoader;

import models.StatusFile;

import ui.StatusAdapter;

/**
 * Lists the saved files of the download folder, newest first. A missing or empty folder gives an
 * empty list.
 */
public final class DownloadsActivity extends i_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        File[] files = StatusAdapter.downloadFolder(this).listFiles(File::isFile);
        List<StatusFile> saved = new ArrayList<>();
        // listFiles returns null when the folder is missing or cannot be read, so that case skips
        // straight to the empty grid.
        if (files != null) {
            Arrays.sort(files, StatusesLoader.byModifiedDesc);
            for (File file : files) {
                StatusFile statusFile = new StatusFile(file, file.getName());
                // An OutOfMemoryError while building the thumbnail leaves it null; the file is
                // still added and shows as a blank cell.
                try {
                    statusFile.thumbnail = StatusesLoader.createThumbnail(statusFile);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                saved.add(statusFile);
            }
        }
        GridView grid = findViewById(R.id.grid_downloads);
        // The empty view takes the grid's place whenever the adapter has no items.
        grid.setEmptyView(findViewById(R.id.empty_downloads));
        grid.setAdapter(new StatusAdapter(this, saved, false));
    }
}
