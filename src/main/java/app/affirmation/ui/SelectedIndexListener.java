package app.affirmation.ui;

import app.callback.PositionMoveListener;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Records the tapped row as the chosen folder. Only fromPosition is used, and
 * SelectionConfirmListener reads it later.
 */
public class SelectedIndexListener implements PositionMoveListener {

    public final AddEditAffirmationActivity activity;

    public SelectedIndexListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        this.activity.folderIndex = fromPosition;
    }
}
