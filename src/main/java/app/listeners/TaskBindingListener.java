package app.listeners;

import app.touch.ItemTouchCallback;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;

/**
 * Holds the to-do task activity and the touch helper it was built with.
 */
public class TaskBindingListener implements ItemTouchCallback
{
    public final AddToDoTaskActivity activity;
    public final a.s.e.n itemTouchHelper;

    public TaskBindingListener(AddToDoTaskActivity addToDoTaskActivity, a.s.e.n nVar) {
        this.activity = addToDoTaskActivity;
        this.itemTouchHelper = nVar;
    }
}
