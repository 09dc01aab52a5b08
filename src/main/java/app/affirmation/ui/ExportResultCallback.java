/*
 * Reports the end of an export with a toast showing the export_successfully text when the result
 * is true and the failed_to_import text otherwise; loaded file lists are ignored.
 */
package app.affirmation.ui;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.view.SettingFragment;

import java.util.ArrayList;

import app.backup.drive.BackupCallback;
import app.backup.drive.BackupFileItem;
import app.util.AppUtils;

public class ExportResultCallback implements BackupCallback
{
    public final SettingFragment fragment;

    public ExportResultCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilesLoaded(ArrayList<BackupFileItem> files) {

    }

    @Override
    public void onFinished(boolean result) {
        // Both strings are resolved through the fragment's context, so it must still be set when
        // the export finishes.
        AppUtils.showToast(fragment.context,
                result ? fragment.context.getString(R.string.export_successfully) :
                        fragment.context.getString(R.string.failed_to_import));
    }
}
