/*
 * Copies the title text into the adapter's first header slot and into the activity's task model on
 * every keystroke, then tells the activity the task changed.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.listeners.TaskReorderListener;
import app.model.CheckListModel;

public class EditTextWatcher implements TextWatcher {
    public final ItemAdapter.TitleViewHolder host;

    public EditTextWatcher(ItemAdapter.TitleViewHolder host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try{
            String title = charSequence.toString();
            // Slot 0 of headers holds the title, so headers must already have an entry.
            host.adapter.headers.set(0, title);
            // A listener that is not a TaskReorderListener throws here, and the catch only prints
            // it.
            TaskReorderListener listener = (TaskReorderListener) host.adapter.listener;
            CheckListModel model = listener.activity.task;
            model.title = title;
            model.notifyChange();
            listener.activity.onTaskChanged();
        }catch(Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
