package app.affirmation.ui;

import app.callback.PositionMoveListener;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Records the tapped image as the chosen one; only fromPosition is used. ItemSelectListener also
 * sets imageIndex when it preselects.
 */
public class TypeSelectListener implements PositionMoveListener {

    public final AddEditAffirmationActivity activity;

    public TypeSelectListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        this.activity.imageIndex = fromPosition;
    }
}
