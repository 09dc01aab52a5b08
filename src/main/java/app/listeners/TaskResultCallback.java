/*
 * Ends the task editor with a result for its caller. If the activity reports a change or a delete
 * was requested, the task goes back with its status, change flag and delete flag under RESULT_OK.
 * Otherwise the result is RESULT_CANCELED, and the activity finishes in either case.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.model.CheckListModel;
import app.util.ActionListener;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;

public class TaskResultCallback implements ActionListener
{
    public final AddToDoTaskActivity activity;
    public final boolean deleteRequested;
    public final CheckListModel task;

    public TaskResultCallback(AddToDoTaskActivity addToDoTaskActivity, boolean deleteRequested, CheckListModel task) {
        this.activity = addToDoTaskActivity;
        this.deleteRequested = deleteRequested;
        this.task = task;
    }

    @Override
    public void onAction() {
        Intent intent;
        if (activity.modified || deleteRequested) {
            intent = new Intent();
            // Any reader of this result must use these exact key strings for the four extras.
            intent.putExtra("DataObject", this.task);
            intent.putExtra("Status", this.activity.status);
            intent.putExtra("Data_Changed", this.activity.dataChanged);
            intent.putExtra("Delete_Data", this.deleteRequested);
            this.activity.setResult(Activity.RESULT_OK, intent);
        } else {
            this.activity.setResult(Activity.RESULT_CANCELED);
        }
        this.activity.finish();
    }
}
