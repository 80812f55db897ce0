/*
 * Declares a click listener that dismisses the Dialog it was built with; MainActivity attaches it
 * to the how-to-use dialog's OK button.
 */
package com.zalnomex.status_downloader.Activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
