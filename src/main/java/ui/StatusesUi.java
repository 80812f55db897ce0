package ui;

import android.app.Activity;
import android.widget.GridView;

import meldelio.StatusesLoader;

/**
 * Shows the statuses of StatusesLoader in a grid. The grid is set before the loader starts,
 * because loading starts in its constructor.
 */
public final class StatusesUi implements StatusesLoader.StatusesListener {
    public final Activity activity;
    public final GridView grid;
    public final StatusesLoader loader;

    public StatusesUi(Activity activity, GridView grid) {
        this.activity = activity;
        this.grid = grid;
        this.loader = new StatusesLoader(activity, this, activity, 0);
    }

    public final void onStatusesLoaded() {
        grid.setAdapter(new StatusAdapter(activity, loader.allStatuses, true));
    }
}
