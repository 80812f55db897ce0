/*
 * Binds BusinessStatusesLoader to a grid. The grid is set before the loader is created, so it is
 * ready if the loader reports back at once.
 */
package ui;

import android.app.Activity;
import android.widget.GridView;

import meldelio.BusinessStatusesLoader;

/**
 * Shows the Business statuses of BusinessStatusesLoader in a grid, like StatusesUi.
 */
public final class BusinessStatusesUi implements BusinessStatusesLoader.BusinessStatusesListener {
    public final Activity activity;
    public final GridView grid;
    public final BusinessStatusesLoader loader;

    public BusinessStatusesUi(Activity activity, GridView grid) {
        this.activity = activity;
        this.grid = grid;
        this.loader = new BusinessStatusesLoader(activity, this, activity, 0);
    }

    /**
     * Each call replaces the adapter, so a later load shows its new list in full.
     */
    public final void onStatusesLoaded() {
        grid.setAdapter(new StatusAdapter(activity, loader.allStatuses, true));
    }
}
