package app.listeners;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.touch.ItemTouchCallback;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;

/**
 * Holds the to-do task activity and the touch helper it was built with.
 */
public class TaskBindingListener implements ItemTouchCallback
{
    public final AddToDoTaskActivity activity;
    public final ItemTouchHelper itemTouchHelper;

    public TaskBindingListener(AddToDoTaskActivity addToDoTaskActivity, ItemTouchHelper nVar) {
        this.activity = addToDoTaskActivity;
        this.itemTouchHelper = nVar;
    }
}
