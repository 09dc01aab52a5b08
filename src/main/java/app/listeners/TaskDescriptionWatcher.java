/*
 * Copies the description field's text into the task being edited as the user types, and records
 * whether the task counts as empty. Only afterTextChanged acts, and only while messageEdit has
 * focus, so text set while the field is unfocused is not written back.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;

public class TaskDescriptionWatcher implements TextWatcher
{
    public final AddToDoTaskActivity activity;

    public TaskDescriptionWatcher(AddToDoTaskActivity addToDoTaskActivity) {
        this.activity = addToDoTaskActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.activity.binding.messageEdit.hasFocus()) {
            // The task is marked empty only when both the stored and the new description are
            // blank; clearing a description that had text stores the blank text.
            if (activity.task.description.isEmpty() && editable.toString().isEmpty()) {
                activity.isEmptyTask = true;
                return;
            }
            activity.isEmptyTask = false;
            activity.task.description = editable.toString();
            activity.task.notifyUpdated();
            activity.onTaskChanged();
        }
    }
}
