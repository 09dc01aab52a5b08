/*
 * Dialog button handler that reads neither dialog nor which. The activity is stored in a public
 * field, but onClick never uses it.
 */
package app.affirmation.ui;

import android.content.DialogInterface;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

/**
 * Cancel handler that takes no action, so folder is left exactly as it was.
 */
public class ColorDialogCancelListener implements DialogInterface.OnClickListener
{
  public final AddEditFolderActivity activity;

  public ColorDialogCancelListener(AddEditFolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
