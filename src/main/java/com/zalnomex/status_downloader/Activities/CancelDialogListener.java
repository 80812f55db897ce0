/*
 * Declares a click listener that cancels the AlertDialog given to its constructor; MainActivity
 * attaches it to the exit dialog's no button.
 */
package com.zalnomex.status_downloader.Activities;

import android.app.AlertDialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CancelDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
