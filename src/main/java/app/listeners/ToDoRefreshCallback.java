package app.listeners;

import app.callback.OkCancelListener;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

import java.util.ArrayList;

public class ToDoRefreshCallback implements OkCancelListener
{
    public final ToDolistActivity activity;
    public final ArrayList list;

    public ToDoRefreshCallback(ToDolistActivity toDolistActivity, ArrayList arrayList) {
        this.activity = toDolistActivity;
        this.list = arrayList;
    }

    @Override
    public void onCancel() {
    }

    /**
     * Each OK starts a new ListUpdateTask over the list given at construction; Cancel does
     * nothing.
     */
    @Override
    public void onOk() {
        activity.new ListUpdateTask(activity, list).execute(new Void[0]);
    }
}
