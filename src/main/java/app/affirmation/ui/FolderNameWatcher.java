package app.affirmation.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

/**
 * Keeps folder.name in step with the name field, saving it after every text change.
 */
public class FolderNameWatcher implements TextWatcher
{
    public final AddEditFolderActivity activity;

    public FolderNameWatcher(AddEditFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field rather than the changed span, so each change stores the full current
        // name.
        activity.folder.name = activity.binding.edtTitle.getText().toString();
        activity.folder.notifyEdited();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
