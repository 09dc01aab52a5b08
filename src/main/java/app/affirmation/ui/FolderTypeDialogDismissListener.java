package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

/**
 * Click handler in the folder editor that only closes activity.dialog. It leaves selectedIndex and
 * folder.type as they are, so a row tapped in the list is not applied.
 */
public class FolderTypeDialogDismissListener implements View.OnClickListener
{
  public final AddEditFolderActivity activity;

  public FolderTypeDialogDismissListener(AddEditFolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      // Exceptions from dismiss are logged and swallowed, so a failing dismiss never crashes the
      // click.
      activity.dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
