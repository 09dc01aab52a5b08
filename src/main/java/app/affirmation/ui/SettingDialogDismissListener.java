package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

public class SettingDialogDismissListener implements View.OnClickListener
{
  public final SettingFragment fragment;

  public SettingDialogDismissListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    try {
      // Only closes backupDialog, and no backup starts, unlike BackupToggleClickListener.
      fragment.backupDialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
