/*
 * Carries the to-do task activity and its ItemTouchHelper as one TouchHelperHolder value. It has
 * no behavior of its own; both final public fields are set once in the constructor and read
 * directly.
 */
package app.listeners;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.touch.TouchHelperHolder;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;

/**
 * Holds the to-do task activity and the touch helper it was built with.
 */
public class TaskTouchHelperHolder implements TouchHelperHolder
{
    public final AddToDoTaskActivity activity;
    public final ItemTouchHelper itemTouchHelper;

    public TaskTouchHelperHolder(AddToDoTaskActivity addToDoTaskActivity, ItemTouchHelper itemTouchHelper) {
        this.activity = addToDoTaskActivity;
        this.itemTouchHelper = itemTouchHelper;
    }
}
