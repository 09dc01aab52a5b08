/*
 * Holds a reference to the to-do list activity and declares no methods beyond its constructor.
 */
package app.listeners;

import app.callback.ActionListener;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

public class ToDoActionListener implements ActionListener
{
    public final ToDolistActivity activity;

    public ToDoActionListener(ToDolistActivity toDolistActivity) {
        this.activity = toDolistActivity;
    }
}
