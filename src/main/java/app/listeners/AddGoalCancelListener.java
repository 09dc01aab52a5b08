/*
 * Closes the dialog it was given whenever the clicked view fires; the add-goal activity is stored
 * alongside it, but onClick reads only the dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syrarix.leadtosuccess.activities.AddGoalActivity;

public class AddGoalCancelListener implements View.OnClickListener
{
    public final AddGoalActivity activity;
    public final AlertDialog dialog;

    public AddGoalCancelListener(AddGoalActivity addGoalActivity, AlertDialog dialog) {
        this.activity = addGoalActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
