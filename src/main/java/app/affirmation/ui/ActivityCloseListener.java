package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

import app.callback.ToggleListener;

/**
 * Pressing finishes the activity, and releasing calls applyChanges instead.
 */
public class ActivityCloseListener implements ToggleListener
{
  public final AddEditFolderActivity activity;

  public ActivityCloseListener(AddEditFolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPressed() {
    activity.finish();
  }

  @Override
  public void onReleased() {
    activity.applyChanges();
  }
}
