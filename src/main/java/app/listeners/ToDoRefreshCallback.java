package app.listeners;

import app.callback.Expandable;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

import java.util.ArrayList;

public class ToDoRefreshCallback implements Expandable
{
    public final ToDolistActivity activity;
    public final ArrayList list;

    public ToDoRefreshCallback(ToDolistActivity toDolistActivity, ArrayList arrayList) {
        this.activity = toDolistActivity;
        this.list = arrayList;
    }

    @Override
    public void expand() {
    }

    /**
     * Each collapse starts a new ListUpdateTask over the list given at construction; expand does
     * nothing.
     */
    @Override
    public void collapse() {
        activity.new ListUpdateTask(activity, list).execute(new Void[0]);
    }
}
