package com.syrarix.leadtosuccess.backupRestore;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.core.backup.BackupAdapter;
import app.common.core.backup.BackupListModel;
import app.backup.drive.BackupManager;
import app.common.core.backup.BackupSortComparator;
import app.common.core.backup.DriveItemClickListener;
import app.common.core.backup.DriveListCallback;
import app.backup.drive.ProgressDialogHelper;
import app.base.BaseActivity;
import app.databinding2.ActivityRestoreListBinding;
import app.model.settings.SettingsState;

import com.syrarix.leadtosuccess.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Displays the user's Drive backups in a list.
 * - Uses BackupManager for Drive operations
 * - Uses BackupAdapter for list display
 */
public class RestoreDriveListActivity extends BaseActivity {
    public BackupManager driveHelper;
    public Context context;
    public ProgressDialogHelper progressHelper;
    public BackupListModel listState;
    public boolean hasChanges, sortDescending;
    public SettingsState backupHeader;
    public ActivityRestoreListBinding binding;

    /**
     * Relies on initViews having created binding and listState. The adapter is given
     * listState.items, the same list onClick sorts in place, so a sort followed by
     * updateVisibility redraws in the new order.
     */
    @Override
    public void setupListeners() {
        context = this;
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new BackupAdapter(
                context,
                listState.items,
                new DriveItemClickListener(this)
        ));
        driveHelper.connect(progressHelper, new DriveListCallback(this));
        binding.pathText.setVisibility(View.GONE);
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
        driveHelper = new BackupManager(this);
        progressHelper = new ProgressDialogHelper(this);
    }

    @Override
    public void loadData() {
        backupHeader = new SettingsState();
        backupHeader.title = getString(R.string.drive_backups);
        // The sort button shows only while visible is set, as on the local list.
        backupHeader.showSort = true;
        backupHeader.apply();
        binding.toolbarBinding.setToolbarItem(backupHeader);
        binding.toolbarBinding.backButton.setOnClickListener(this);
        binding.toolbarBinding.sortButton.setOnClickListener(this);
    }

    /**
     * Shows the no-data panel (leftContainer) when listState is empty and the list panel
     * otherwise, so exactly one of the two is visible. The adapter check lets this run before
     * setupListeners has attached one.
     */
    public void updateVisibility() {
        binding.leftContainer.setVisibility(listState.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rightContainer.setVisibility(listState.isEmpty() ? View.GONE : View.VISIBLE);
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code RC_SIGN_IN is handled. A cancelled or unrelated
        // result is ignored.
        if (resultCode == RESULT_OK && requestCode == BackupManager.RC_SIGN_IN)
            driveHelper.handleSignInResult(data, true, true, null, progressHelper, new DriveListCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgAdd:
                // The flag flips before the icon is picked from it.
                sortDescending = !sortDescending;
                binding.toolbarBinding.sortButton.setImageResource(sortDescending ? R.drawable.sort_down : R.drawable.sort_up);
                Collections.sort(listState.items, new BackupSortComparator(this));
                updateVisibility();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only when hasChanges is true. Otherwise the caller gets Android's
        // default RESULT_CANCELED. finish() is called directly, without super.onBackPressed().
        if (hasChanges) setResult(RESULT_OK);
        finish();
    }
}
