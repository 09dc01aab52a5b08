/*
 * Compares backups by timestamp and reads the screen's sortDescending flag on each call, so one
 * instance follows whatever the flag is when a sort runs.
 */
package app.common.core.backup;

import com.syrarix.leadtosuccess.backupRestore.RestoreDriveListActivity;

import java.util.Comparator;

import app.backup.drive.BackupFileItem;

/**
 * Orders Drive backups by time: newest first when the screen sorts descending, else oldest first.
 */
public class BackupSortComparator implements Comparator<BackupFileItem> {
    public final RestoreDriveListActivity activity;

    public BackupSortComparator(RestoreDriveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(BackupFileItem a, BackupFileItem b) {
        // Long.compare avoids subtraction overflow. For timestamps 100 and 200 sorted descending,
        // the result is 1, which puts 200 first.
        return activity.sortDescending ? Long.compare(b.getTimestamp(), a.getTimestamp()) : Long.compare(a.getTimestamp(), b.getTimestamp());
    }
}
