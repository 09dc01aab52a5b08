/*
 * Writes the title field's text into the task being edited while titleEdit has focus, then
 * notifies the task's observers and the activity.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;

public class TaskTitleWatcher implements TextWatcher {
    public final AddToDoTaskActivity activity;

    public TaskTitleWatcher(AddToDoTaskActivity addToDoTaskActivity) {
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
        if (this.activity.binding.titleEdit.hasFocus()) {
            // The empty test checks the stored description, not the title. If the description is
            // blank and the title text is blank, the task is marked empty and the title is left
            // unchanged. Otherwise the title is stored, even when it is blank.
            if (activity.task.description.isEmpty() && editable.toString().isEmpty()) {
                activity.isEmptyTask = true;
                return;
            }
            activity.isEmptyTask = false;
            activity.task.title = editable.toString();
            activity.task.notifyUpdated();
            activity.onTaskChanged();
        }
    }
}
