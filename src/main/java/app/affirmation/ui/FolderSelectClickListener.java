package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

public class FolderSelectClickListener implements View.OnClickListener
{
  public final AddEditFolderActivity activity;

  public FolderSelectClickListener(AddEditFolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // selectedIndex must be a valid index into options, or get throws before anything is saved.
    activity.statusInfo.type = activity.options.get(activity.selectedIndex).value;
    activity.statusInfo.notifyEdited();
    try {
      activity.dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
