package app.listeners;

import android.view.View;

import com.syrarix.leadtosuccess.activities.AddGoalActivity;

/**
 * Closes the add-category dialog without storing anything; the activity is left unchanged.
 */
public class AddGoalCancelListener implements View.OnClickListener
{
    public final AddGoalActivity activity;
    public final a.b.k.h dialog;

    public AddGoalCancelListener(AddGoalActivity addGoalActivity, a.b.k.h dialog) {
        this.activity = addGoalActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
