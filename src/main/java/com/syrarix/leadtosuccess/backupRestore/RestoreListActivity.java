/*
 * Lists local backup files for restore. It loads them through LoadingTask with a FileLoadCallback,
 * either at once when the storage read and write permissions are already held, or after they are
 * granted under request code 1051. The list lives in listState.items, which the BackupAdapter
 * shares, so sorting that list in place and then calling updateVisibility redraws it. The toolbar
 * sort button toggles sortAscending and re-sorts by timestamp. The back button and the system back
 * key both finish, returning RESULT_OK only when hasChanges is set. initViews must run before
 * setupListeners, which reads binding and listState.
 */
package com.syrarix.leadtosuccess.backupRestore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.core.backup.BackupAdapter;
import app.backup.drive.BackupFileItem;
import app.common.core.backup.BackupListModel;
import app.backup.drive.BackupManager;
import app.common.core.backup.FileLoadCallback;
import app.common.core.backup.LocalItemClickListener;
import app.backup.drive.ProgressDialogHelper;
import app.base.BaseActivity;
import app.databinding2.ActivityRestoreListBinding;
import app.model.settings.SettingsState;
import app.util.BindingAdapters;
import app.util.LoadingTask;

import com.syrarix.leadtosuccess.R;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RestoreListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    public BackupManager fileHelper;
    public BackupListModel listState;
    /**
     * hasChanges decides the result returned on back. sortAscending starts false, so the first
     * sort tap sets it true and sorts oldest first.
     */
    public boolean hasChanges, sortAscending;
    public SettingsState backupHeader;
    public ActivityRestoreListBinding binding;

    public ProgressDialogHelper progressHelper;

    /**
     * Needs binding and listState from initViews. With both storage permissions held, the load
     * starts at once; otherwise the request under code 1051 defers it to onPermissionsGranted.
     */
    @Override
    public void setupListeners() {
        binding.toolbarBinding.backButton.setOnClickListener(this);
        binding.toolbarBinding.sortButton.setOnClickListener(this);
        if (BindingAdapters.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            new LoadingTask(this, true, "", new FileLoadCallback(this)).execute();
        else
            BindingAdapters.requestPermissions(this, getString(R.string.rationale_save), 1051, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list object that sortBackups sorts in place, so later sorts
        // show through it after notifyDataSetChanged.
        binding.recycler.setAdapter(new BackupAdapter(this, listState.items, new LocalItemClickListener(this)));
    }

    @Override
    public void initViews() {
        binding =
                DataBindingUtil
                        .setContentView(this, R.layout.activity_restore_list);

        listState = new BackupListModel();
        listState.items = new ArrayList<>();
        listState.refresh();
        listState.color = R.drawable.no_data;
        listState.title = getString(R.string.noDataTitleBackup);
        listState.subtitle = getString(R.string.noDataDescBackup);
        binding.setPath(listState);
        fileHelper = new BackupManager(this);
        progressHelper = new ProgressDialogHelper(this);
    }

    @Override
    public void loadData() {
        backupHeader = new SettingsState();
        backupHeader.title = getString(R.string.local_backups);
        backupHeader.apply();
        backupHeader.showSort = true;
        backupHeader.apply();
        binding.toolbarBinding.setToolbarItem(backupHeader);
    }

    /**
     * Exactly one of the no-data panel (leftContainer) and the list panel (rightContainer) is
     * visible, chosen by listState.isEmpty(). The null check covers calls made before
     * setupListeners attaches an adapter.
     */
    public final void updateVisibility() {
        binding.leftContainer.setVisibility(listState.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rightContainer.setVisibility(listState.isEmpty() ? View.GONE : View.VISIBLE);
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * Expects sortAscending to be toggled already by onClick. The icon is sort_down while
     * ascending and sort_up while descending.
     */
    public void sortBackups() {
        binding.toolbarBinding.sortButton.setImageResource(sortAscending ? R.drawable.sort_down : R.drawable.sort_up);
        Collections.sort(listState.items, new Comparator() {
            @SuppressLint("NewApi")
            @Override
            public int compare(Object o1, Object o2) {
                BackupFileItem first = (BackupFileItem) o1;
                BackupFileItem second = (BackupFileItem) o2;
                // Long.compare avoids the overflow that subtracting two timestamps could give.
                // Example: timestamps 100, 300, 200 become 100, 200, 300 ascending and 300, 200,
                // 100 descending.
                return sortAscending ? Long.compare(first.getTimestamp(), second.getTimestamp()) : Long.compare(second.getTimestamp(), first.getTimestamp());
            }
        });
        updateVisibility();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog, with request code
        // DEFAULT_SETTINGS_REQ_CODE. An ordinary denial loads nothing.
        if (BindingAdapters.somePermissionPermanentlyDenied(this, perms)) {
            // All four texts start null, so the isEmpty checks below always pick the library or
            // platform defaults. Theme -1 is passed on as is.
            String rationale = null;
            String title = null;
            String positiveButton = null;
            String negativeButton = null;
            int theme = -1;
            rationale = TextUtils.isEmpty(rationale) ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : rationale;
            title = TextUtils.isEmpty(title) ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : title;
            positiveButton = TextUtils.isEmpty(positiveButton) ? getString(android.R.string.ok) : positiveButton;
            negativeButton = TextUtils.isEmpty(negativeButton) ? getString(android.R.string.cancel) : negativeButton;
            new AppSettingsDialog(this, theme, rationale, title, positiveButton, negativeButton, AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, 0, null).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 1051, the one used in setupListeners, starts the load; grants for
        // other codes are ignored.
        if (requestCode == 1051)
            new LoadingTask(this, true, "", new FileLoadCallback(this)).execute();
    }

    /**
     * Required by RationaleCallbacks. Accepting or declining the rationale does nothing here, and
     * loading still depends on onPermissionsGranted.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onBackPressed() {
        // Without hasChanges, no result is set here before finishing.
        if (hasChanges) setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgAdd:
                sortAscending = !sortAscending;
                sortBackups();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw results to BindingAdapters together with this activity, which implements
        // the permission callbacks above.
        BindingAdapters.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}
