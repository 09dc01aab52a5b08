/*
 * Wires the backup dialog to files on the device. item.id is treated as a file path both for
 * restore, which fileHelper performs, and for delete.
 */
package app.common.core.backup;

import com.syrarix.leadtosuccess.backupRestore.RestoreListActivity;

import java.io.File;

import app.backup.drive.BackupFileItem;

/**
 * Restores the database from a local backup, or deletes the backup file.
 */
public class LocalItemClickListener extends BackupChoiceListener {
    public final RestoreListActivity screen;

    public LocalItemClickListener(RestoreListActivity screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public BackupFileItem itemAt(int position) {
        return screen.listState.items.get(position);
    }

    @Override
    public void restore(BackupFileItem item) {
        // restored toasts the outcome, and only a true result sets hasChanges.
        if (restored(screen.fileHelper.restore(new File(item.id)))) {
            screen.hasChanges = true;
        }
    }

    @Override
    public void delete(BackupFileItem item) {
        // When File.delete returns false, the list is left unchanged.
        if (new File(item.id).delete()) {
            screen.listState.items.remove(item);
            screen.listState.refresh();
            screen.updateVisibility();
        }
    }
}
