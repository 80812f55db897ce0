package models;

import android.graphics.Bitmap;

import java.io.File;

/**
 * One status or saved file. A name ending in .mp4 marks a video.
 */
public final class StatusFile {
    public final File file;
    public final boolean isVideo;
    public Bitmap thumbnail;

    public StatusFile(File file, String name) {
        this.file = file;
        this.isVideo = name.endsWith(".mp4");
    }
}
