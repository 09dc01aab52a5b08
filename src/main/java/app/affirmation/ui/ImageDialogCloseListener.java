/*
 * Click handler on the image dialog that dismisses activity.imageDialog only. imageIndex keeps
 * whatever the last tap or the preselection set, and any exception from dismiss is logged.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Closes the app-image dialog without changing the affirmation's image.
 */
public class ImageDialogCloseListener implements View.OnClickListener {

    public final AddEditAffirmationActivity activity;

    public ImageDialogCloseListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.imageDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
