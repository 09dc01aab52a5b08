/*
 * Handles the Drive listing result. A failure shows a connection error. A loaded list replaces the
 * screen's rows and is sorted in the current direction before bindings and visibility refresh.
 */
package app.common.core.backup;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.backupRestore.RestoreDriveListActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.backup.drive.BackupCallback;
import app.backup.drive.BackupFileItem;
import app.util.AppUtils;

/**
 * Puts the Drive backups that were listed into the screen's list, in its sort order.
 */
public class DriveListCallback implements BackupCallback {
    public final RestoreDriveListActivity activity;

    public DriveListCallback(RestoreDriveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(boolean success) {
        // A failed sign-in ends here.
        if (!success) {
            AppUtils.showToast(activity, activity.getString(R.string.failed_to_connect));
        }
    }

    @Override
    public void onFilesLoaded(ArrayList<BackupFileItem> files) {
        // Cleared and refilled in place, so the same list object stays in use by everything that
        // holds it.
        activity.listState.items.clear();
        activity.listState.items.addAll(files);
        // Sorted before refresh, so bound views see only the final order.
        Collections.sort(activity.listState.items, new BackupSortComparator(activity));
        activity.listState.refresh();
        activity.updateVisibility();
    }
}
