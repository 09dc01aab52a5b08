/*
 * Turns the end of one Drive operation into a follow-up delete. When notified, it starts deleting
 * fileId through the manager and passes the wrapped callback along. The incoming success flag is
 * ignored, and file listings are dropped.
 */
package app.backup.drive;

import java.util.ArrayList;

public class ChainedCallback implements BackupCallback {
    public final BackupManager manager;
    public final ProgressDialogHelper progress;
    public final String fileId;
    public final BackupCallback callback;

    public ChainedCallback(BackupManager manager, ProgressDialogHelper progress, String fileId, BackupCallback callback) {
        this.manager = manager;
        this.progress = progress;
        this.fileId = fileId;
        this.callback = callback;
    }

    @Override // app.backup.drive.BackupCallback
    public void onFinished(boolean success) {
        // Runs whether or not the earlier step succeeded. The wrapped callback is handed to
        // deleteFile rather than called here.
        manager.deleteFile(progress, fileId, manager.drive, callback);
    }

    @Override // app.backup.drive.BackupCallback
    public void onFilesLoaded(ArrayList<BackupFileItem> files) {
    }
}
