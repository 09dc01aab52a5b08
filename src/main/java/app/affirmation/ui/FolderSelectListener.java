/*
 * Item callback for the folder list. Each tap overwrites activity.folderIndex, so only the last
 * tap counts, and the action code is ignored.
 */
package app.affirmation.ui;

import app.callback.ItemClickListener;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Records the tapped row as the chosen folder. Only position is used, and
 * SelectionConfirmListener reads it later.
 */
public class FolderSelectListener implements ItemClickListener {

    public final AddEditAffirmationActivity activity;

    public FolderSelectListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, int action) {
        this.activity.folderIndex = position;
    }
}
