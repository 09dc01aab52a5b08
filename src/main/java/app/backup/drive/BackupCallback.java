/*
 * Callback contract: completion with a success flag, plus the loaded backup listing.
 */
package app.backup.drive;

import java.util.ArrayList;

public interface BackupCallback {
    void onFinished(boolean success);

    void onFilesLoaded(ArrayList<BackupFileItem> files);
}
