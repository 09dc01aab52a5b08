/*
 * Connects the restore-or-delete dialog to Drive backups on RestoreDriveListActivity. Rows come
 * from the screen's listState. Both actions go through the screen's driveHelper with its
 * progressHelper and answer through a BackupCallback whose onFilesLoaded is unused here. A
 * successful restore sets the screen's hasChanges flag.
 */
package app.common.core.backup;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.backupRestore.RestoreDriveListActivity;

import java.util.ArrayList;

import app.backup.drive.BackupCallback;
import app.backup.drive.BackupFileItem;
import app.util.AppUtils;

/**
 * Restores the database from a Drive backup (downloaded first), or deletes the backup on Drive.
 */
public class DriveItemClickListener extends BackupChoiceListener {
    public final RestoreDriveListActivity screen;

    public DriveItemClickListener(RestoreDriveListActivity screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public BackupFileItem itemAt(int position) {
        return screen.listState.items.get(position);
    }

    @Override
    public void restore(BackupFileItem item) {
        // item.id is used as the Drive file id, and restored toasts the result.
        screen.driveHelper.download(screen.progressHelper, item.id, new BackupCallback() {
            @Override
            public void onFinished(boolean success) {
                if (restored(success)) {
                    screen.hasChanges = true;
                }
            }

            @Override
            public void onFilesLoaded(ArrayList<BackupFileItem> files) {
            }
        });
    }

    @Override
    public void delete(final BackupFileItem item) {
        screen.driveHelper.deleteFile(screen.progressHelper, item.id, screen.driveHelper.drive, new BackupCallback() {
            @Override
            public void onFinished(boolean success) {
                if (success) {
                    // The row leaves the local list only after Drive reports success.
                    // remove(Object) finds the item that was captured when the dialog opened.
                    screen.listState.items.remove(item);
                    screen.listState.refresh();
                    screen.updateVisibility();
                } else {
                    // On failure the list is left as it was.
                    AppUtils.showToast(screen, screen.getString(R.string.failed_to_delete));
                }
            }

            @Override
            public void onFilesLoaded(ArrayList<BackupFileItem> files) {
            }
        });
    }
}
