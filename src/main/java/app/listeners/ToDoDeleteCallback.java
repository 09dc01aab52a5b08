package app.listeners;

import app.callback.OkCancelListener;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

import java.util.ArrayList;

public class ToDoDeleteCallback implements OkCancelListener
{
    public final ToDolistActivity activity;
    public final ArrayList keys;

    public ToDoDeleteCallback(ToDolistActivity toDolistActivity, ArrayList keys) {
        this.activity = toDolistActivity;
        this.keys = keys;
    }

    @Override
    public void onCancel() {
    }

    /**
     * Each OK starts a new ListUpdateTask over the keys given at construction; Cancel does
     * nothing.
     */
    @Override
    public void onOk() {
        activity.new ListUpdateTask(activity, keys).execute(new Void[0]);
    }
}
