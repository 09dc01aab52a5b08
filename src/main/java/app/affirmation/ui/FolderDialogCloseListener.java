/*
 * Click handler that dismisses activity.folderDialog and nothing else. Whatever
 * FolderSelectListener put in folderIndex stays there, but it is not applied here.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Closes the folder picker without copying folderIndex into the affirmation. A failing dismiss is
 * logged and ignored.
 */
public class FolderDialogCloseListener implements View.OnClickListener {

    public final AddEditAffirmationActivity activity;

    public FolderDialogCloseListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // folderDialog should exist by now. If it is null, the exception is caught and only
            // logged.
            this.activity.folderDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
