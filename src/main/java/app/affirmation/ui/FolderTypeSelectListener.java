/*
 * Item callback for the folder-type list. It records the tapped row in activity.selectedIndex, and
 * FolderTypeSetListener later uses that value to pick an entry from options.
 */
package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

import app.callback.ItemClickListener;

public class FolderTypeSelectListener implements ItemClickListener
{
    public final AddEditFolderActivity activity;

    public FolderTypeSelectListener(AddEditFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, int action) {
        // Only the position becomes the selection, and action is ignored.
        activity.selectedIndex = position;
    }
}
