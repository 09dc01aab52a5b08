/*
 * Answers an OK/Cancel prompt in the task editor. OK passes HomeActivity.showAd a
 * TaskResultCallback with deleteRequested true for the current task, and Cancel does nothing.
 */
package app.listeners;

import app.callback.OkCancelListener;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;
import com.syrarix.leadtosuccess.activities.HomeActivity;

public class TaskExitCallback implements OkCancelListener
{
    public final AddToDoTaskActivity activity;

    public TaskExitCallback(AddToDoTaskActivity addToDoTaskActivity) {
        this.activity = addToDoTaskActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onOk() {
        HomeActivity.showAd(new TaskResultCallback(activity,true,activity.task));
    }
}
