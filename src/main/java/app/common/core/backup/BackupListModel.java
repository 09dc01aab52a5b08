/*
 * Callers edit items in place, then refresh fires notifyChange so bound views update.
 */
package app.common.core.backup;

import app.backup.drive.BackupFileItem;
import app.backup.drive.DriveItem;

/**
 * The backups a restore screen lists, with its empty state (DriveItem).
 */
public class BackupListModel extends DriveItem<BackupFileItem> {

    public void refresh() {
        notifyChange();
    }
}
