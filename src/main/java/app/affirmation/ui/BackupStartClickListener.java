/*
 * Starts a backup and then closes the backup dialog. It shows progress, replaces no earlier backup
 * and lists nothing, and the first radio button picks Drive over the local folder.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

public class BackupStartClickListener implements View.OnClickListener
{
    public final SettingFragment fragment;

    public BackupStartClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean checked = fragment.backupBinding.radio0.isChecked();
        // radio0 is read before the dialog closes. ExportResultCallback reports the outcome
        // as a toast.
        fragment.backupManager.backup(fragment.backupManager.backupFolder, checked,
                true, null, false, new ExportResultCallback(fragment));
        // The dismiss runs as soon as backup returns. A Drive upload or a sign-in may still be in
        // progress at that point, and its result arrives later through the callback.
        try {
            fragment.backupDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
