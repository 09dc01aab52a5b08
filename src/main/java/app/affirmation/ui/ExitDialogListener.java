package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

import app.callback.ToggleListener;

/**
 * Unsaved-changes dialog of the affirmation editor: the positive button saves, the negative one
 * leaves without saving.
 */
public class ExitDialogListener implements ToggleListener {

    public final AddEditAffirmationActivity activity;

    public ExitDialogListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPressed() {
        activity.finish();
    }

    @Override
    public void onReleased() {
        activity.saveAffirmation();
    }
}
