/*
 * Sends the two buttons of a dialog to the affirmation editor. Negative finishes the activity at
 * once, and positive calls saveAffirmation without finishing anything itself.
 */
package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

import app.callback.DialogButtonListener;

/**
 * Unsaved-changes dialog of the affirmation editor: the positive button saves, the negative one
 * leaves without saving.
 */
public class ExitDialogListener implements DialogButtonListener {

    public final AddEditAffirmationActivity activity;

    public ExitDialogListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        // Nothing is saved on this path, so any edits held only in memory are lost when the
        // activity finishes.
        activity.finish();
    }

    @Override
    public void onPositive() {
        activity.saveAffirmation();
    }
}
