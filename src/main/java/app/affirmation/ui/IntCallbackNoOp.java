/*
 * Colour-selection listener with an empty callback: selecting a colour changes nothing here, and
 * the held activity is never used.
 */
package app.affirmation.ui;

import com.flask.colorpicker.OnColorSelectedListener;
import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

public class IntCallbackNoOp implements OnColorSelectedListener
{
    public final AddEditFolderActivity activity;

    public IntCallbackNoOp(AddEditFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int value) {

    }
}
