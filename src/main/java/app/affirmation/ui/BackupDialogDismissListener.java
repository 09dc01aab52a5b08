/*
 * Click handler for a button on the backup dialog. It dismisses fragment.backupDialog, and if
 * dismiss throws, the exception is only logged, so the tap never crashes.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

public class BackupDialogDismissListener implements View.OnClickListener
{
  /**
   * The fragment that owns backupDialog; it is read on every click, so the dialog must be set
   * before the button can be tapped.
   */
  public final SettingFragment fragment;

  public BackupDialogDismissListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    try {
      // Only closes backupDialog, and no backup starts, unlike BackupStartClickListener.
      fragment.backupDialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
