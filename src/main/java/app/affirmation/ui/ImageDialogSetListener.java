/*
 * Applies the chosen built-in image to the affirmation. The affirmation's refresh() and the
 * editor's updateVisibility() run before the dialog closes.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Sets the app image at imageIndex as the affirmation's background, then closes the dialog.
 */
public class ImageDialogSetListener implements View.OnClickListener {

    public final AddEditAffirmationActivity activity;

    public ImageDialogSetListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The image's name is stored, not its position. This lets ImageSourceSelectListener find
        // it again by name the next time the dialog opens.
        activity.affirmation.path = activity.imageOptions.get(activity.imageIndex).name;
        activity.affirmation.refresh();
        activity.updateVisibility();
        try {
            activity.imageDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
