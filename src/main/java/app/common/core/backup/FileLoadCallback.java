/*
 * onLoad gathers every plain file in fileHelper.backupFolder into found. onClose then copies found
 * into the screen's list, refreshes it and asks the screen to sort. found is only ever appended
 * to, so each instance serves a single load.
 */
package app.common.core.backup;

import com.syrarix.leadtosuccess.backupRestore.RestoreListActivity;

import java.io.File;
import java.util.ArrayList;

import app.backup.drive.BackupFileItem;
import app.callback.LifecycleCallbacks;
import app.util.AppConstants;
import app.util.AppUtils;

/**
 * Loads the local backups: the folder is read in the background, the list filled and sorted
 * afterwards on the UI thread.
 */
public class FileLoadCallback implements LifecycleCallbacks {
    public final RestoreListActivity activity;
    public final ArrayList<BackupFileItem> found = new ArrayList<>();

    public FileLoadCallback(RestoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onLoad() {
        // listFiles returns null when the folder is missing or unreadable, and the list then ends
        // up empty.
        File[] files = new File(activity.fileHelper.backupFolder).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped, and every regular file is taken as a backup whatever its
                // extension.
                if (file.isFile()) {
                    // Size is shown in whole kilobytes rounded down, so 2047 bytes shows as 1KB
                    // and 1000 bytes as 0KB.
                    found.add(new BackupFileItem(file.getName(), file.getPath(),
                            AppUtils.formatDate(file.lastModified(), AppConstants.DATE_FORMAT),
                            file.length() / 1024L + "KB", file.lastModified()));
                }
            }
        }
    }

    @Override
    public void onClose() {
        activity.listState.items.clear();
        activity.listState.items.addAll(found);
        activity.listState.refresh();
        activity.sortBackups();
    }
}
