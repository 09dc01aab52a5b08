/*
 * Applies the folder type chosen in the list. The value of options at selectedIndex goes into
 * folder.type, observers are told of the edit, and the dialog closes, with any dismiss failure
 * only logged.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

public class FolderTypeSetListener implements View.OnClickListener
{
  public final AddEditFolderActivity activity;

  public FolderTypeSetListener(AddEditFolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // selectedIndex must be a valid index into options, or get throws before anything is saved.
    activity.folder.type = activity.options.get(activity.selectedIndex).value;
    activity.folder.notifyEdited();
    try {
      activity.dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
