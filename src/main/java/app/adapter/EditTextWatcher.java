package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.listeners.TaskReorderListener;
import app.model.CheckListModel;

/**
 * Copies every keystroke of the title field into header 0 and into the checklist model's title.
 */
public class EditTextWatcher implements TextWatcher {
    public final ItemAdapter.Host host;

    public EditTextWatcher(ItemAdapter.Host host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try{
            String st1 = charSequence.toString();
            host.adapter.headers.set(0, st1);
            // The listener must be a TaskReorderListener. Otherwise the exception is only logged,
            // after header 0 has already changed.
            TaskReorderListener listener = (TaskReorderListener) host.adapter.listener;
            CheckListModel model = listener.activity.task;
            model.title = st1;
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
