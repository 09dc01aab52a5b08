/*
 * Stores the colour picked in the dialog on the folder being edited as a "#"-prefixed lowercase
 * hex string, then calls notifyEdited.
 */
package app.affirmation.ui;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

import app.common.text.format.StringBuilders;

public class ColorPickListener implements ColorPickerClickListener
{
    public final AddEditFolderActivity activity;

    public ColorPickListener(AddEditFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int color, Integer[] colors) {
        // Integer.toHexString drops leading zeros, so 0xFFFF0000 becomes "#ffff0000" but
        // 0x000000FF becomes "#ff".
        activity.folder.color = StringBuilders.newBuilder("#").append(Integer.toHexString(color).toLowerCase()).toString();
        activity.folder.notifyEdited();
    }
}
