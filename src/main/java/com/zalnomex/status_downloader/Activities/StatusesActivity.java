/*
 * Holds two grids in one screen and switches between them: the tab clicks call showTab, which
 * toggles the grids and the folder-picker button. Each grid is filled by its own UI object,
 * created once in onCreate. The picker's result is checked in onActivityResult and stored in
 * shared preferences. A new BusinessStatusesUi is then built, so the Business grid loads from the
 * granted folder.
 */
package com.zalnomex.status_downloader.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.zalnomex.status_downloader.R;

import f.i_2;

import ui.BusinessStatusesUi;
import ui.StatusesUi;

/**
 * Two tabs: the statuses and the Business statuses. On API 30+ the Business tab offers the
 * document-tree picker until a Business .Statuses folder is kept as BUSINESS_STATUSES_DIRECTORY.
 */
public final class StatusesActivity extends i_2 {
    public StatusesUi statusesUi;
    public BusinessStatusesUi businessUi;
    public View pickBusinessFolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statuses);
        GridView statusesGrid = findViewById(R.id.grid_statuses);
        GridView businessGrid = findViewById(R.id.grid_business);
        pickBusinessFolder = findViewById(R.id.pick_business_folder);
        findViewById(R.id.tab_statuses).setOnClickListener(v -> showTab(false));
        findViewById(R.id.tab_business).setOnClickListener(v -> showTab(true));
        pickBusinessFolder.setOnClickListener(v -> openBusinessFolderPicker());
        // Both UI objects are created before the first showTab, so switching tabs only changes
        // visibility and never reloads a grid.
        statusesUi = new StatusesUi(this, statusesGrid);
        businessUi = new BusinessStatusesUi(this, businessGrid);
        showTab(false);
    }

    public final void showTab(boolean business) {
        findViewById(R.id.grid_statuses).setVisibility(business ? View.GONE : View.VISIBLE);
        findViewById(R.id.grid_business).setVisibility(business ? View.VISIBLE : View.GONE);
        // needsFolder holds only on API 30 (R) and above while the BUSINESS_STATUSES_DIRECTORY key
        // is absent or empty.
        boolean needsFolder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && TextUtils.isEmpty(
                getSharedPreferences("WhatsAppMeldeLioApp", MODE_PRIVATE).getString("BUSINESS_STATUSES_DIRECTORY", ""));
        // The button shows only when the Business tab is visible and needsFolder holds; on API 29,
        // for example, it stays hidden on both tabs.
        pickBusinessFolder.setVisibility(business && needsFolder ? View.VISIBLE : View.GONE);
    }

    /** Opens the picker at the Business .Statuses folder, as MainActivity does for the other one. */
    public final void openBusinessFolderPicker() {
        // The volume's tree intent carries an INITIAL_URI at the volume root. Swapping /root/ for
        // /document/ and appending the encoded folder path makes it a document URI, so the picker
        // opens directly at the Business statuses folder.
        Intent intent = ((StorageManager) getSystemService(STORAGE_SERVICE)).getPrimaryStorageVolume().createOpenDocumentTreeIntent();
        Uri root = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(root.toString().replace("/root/", "/document/")
                + "%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // Request code 1002 is the one onActivityResult accepts, so results of any other request
        // are ignored there.
        startActivityForResult(intent, 1002);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a result without a URI leaves everything
        // unchanged.
        if (requestCode != 1002 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The path is lowercased before the check, so any casing of the folder passes; any other
        // folder gets a toast and nothing is stored.
        if (!uri.getPath().toLowerCase().contains("whatsapp business/media/.statuses")) {
            Toast.makeText(this, "Incorrect folder", Toast.LENGTH_SHORT).show();
            return;
        }
        // The persistable grant keeps access after a restart; the stored URI string is what
        // showTab reads to hide the picker button.
        getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        getSharedPreferences("WhatsAppMeldeLioApp", MODE_PRIVATE).edit().putString("BUSINESS_STATUSES_DIRECTORY", uri.toString()).apply();
        // A fresh BusinessStatusesUi loads again with the new folder, and showTab(true) then hides
        // the button because the key is now set.
        businessUi = new BusinessStatusesUi(this, findViewById(R.id.grid_business));
        showTab(true);
    }
}
