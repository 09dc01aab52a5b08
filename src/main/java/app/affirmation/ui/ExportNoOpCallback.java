/*
 * Implements both backup callbacks with empty bodies, so loaded file lists and finish results
 * passed here are discarded; the held fragment is never read.
 */
package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.SettingFragment;

import java.util.ArrayList;

import app.backup.drive.BackupCallback;
import app.backup.drive.BackupFileItem;

public class ExportNoOpCallback implements BackupCallback
{
    public final SettingFragment fragment;

    public ExportNoOpCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilesLoaded(ArrayList<BackupFileItem> files) {

    }

    @Override
    public void onFinished(boolean result) {

    }
}
