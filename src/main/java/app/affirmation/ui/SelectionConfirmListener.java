package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

public class SelectionConfirmListener implements View.OnClickListener {

    public final AddEditAffirmationActivity activity;

    public SelectionConfirmListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Copies the folder at folderIndex into the affirmation: its id as folderId and the
        // whole object as folder. An invalid folderIndex throws here, before the dialog closes.
        activity.affirmation.folderId = activity.folders.get(activity.folderIndex).id;
        activity.affirmation.folder = activity.folders.get(activity.folderIndex);
        activity.affirmation.notifyChange();

        try {
            this.activity.folderDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
