package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

import app.callback.DialogButtonListener;

/**
 * The negative button finishes the activity, and the positive one calls applyChanges instead.
 */
public class ActivityCloseListener implements DialogButtonListener
{
  public final AddEditFolderActivity activity;

  public ActivityCloseListener(AddEditFolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNegative() {
    activity.finish();
  }

  @Override
  public void onPositive() {
    activity.applyChanges();
  }
}
