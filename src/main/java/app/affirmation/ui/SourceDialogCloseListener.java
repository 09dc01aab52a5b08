/*
 * Click handler that dismisses activity.sourceDialog only. Unlike a row tap handled by
 * ImageSourceSelectListener, it opens neither the image dialog nor the gallery picker, and a
 * failing dismiss is just logged.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Closes the image-source dialog without choosing. sourceIndex is left as it was.
 */
public class SourceDialogCloseListener implements View.OnClickListener {

    public final AddEditAffirmationActivity activity;

    public SourceDialogCloseListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            this.activity.sourceDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
