/*
 * Moves an EditText's cursor after its last character, using the text length at the moment it
 * runs.
 */
package app.util;

import android.widget.EditText;

public final class SelectEndRunnable implements Runnable {

    public final EditText editText;

    public SelectEndRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.setSelection(editText.getText().length());
    }
}
