/*
 * Text watcher for the affirmation title field. On every change, the whole current text is copied
 * into affirmation.name, and the before and after callbacks do nothing.
 */
package app.affirmation.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Keeps affirmation.name in step with the text field; the binding only writes the other way.
 */
public class TitleTextWatcher implements TextWatcher {

    public final AddEditAffirmationActivity activity;

    public TitleTextWatcher(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full text replaces name each time, so typing "ab" sets name to "a" and then to "ab"
        // rather than appending.
        activity.affirmation.name = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
