package app.listeners;

import app.callback.Expandable;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;
import com.syrarix.leadtosuccess.activities.HomeActivity;

public class TaskExitCallback implements Expandable
{
    public final AddToDoTaskActivity activity;

    public TaskExitCallback(AddToDoTaskActivity addToDoTaskActivity) {
        this.activity = addToDoTaskActivity;
    }

    @Override
    public void expand() {
    }

    /**
     * Shows the ad first, then ends the screen with the delete flag set to true.
     */
    @Override
    public void collapse() {
        HomeActivity.showAd(new TaskResultCallback(activity,true,activity.task));
    }
}
