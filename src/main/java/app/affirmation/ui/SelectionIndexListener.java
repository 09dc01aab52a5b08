package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

import app.callback.PositionMoveListener;

public class SelectionIndexListener implements PositionMoveListener
{
    public final AddEditFolderActivity activity;

    public SelectionIndexListener(AddEditFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemMoved(int from, int to) {
        // Only the from position becomes the selection, and to is ignored.
        activity.selectedIndex = from;
    }
}
