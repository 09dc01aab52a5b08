/*
 * Holds the views of an editable list row: a drag handle, a checkbox icon, the item's EditText, a
 * remove icon and the row layout. A subclass fills them once through the constructor, and the
 * fields are final afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BodyItemRawLayoutBinding extends ViewDataBinding {

    public final ImageView handleImage;
    public final ImageView checkboxImage;
    public final EditText editText;
    public final ImageView removeImage;
    public final LinearLayout rootLayout;

    /**
     * The row layout comes last and the EditText sits between the image parameters, so each must
     * be passed in exactly this place.
     */
    public BodyItemRawLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView checkboxImage, ImageView handleImage, EditText editText, ImageView removeImage, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        // The checkbox comes before the handle, unlike the field order, so subclasses must pass
        // them in this order.
        this.checkboxImage = checkboxImage;
        this.handleImage = handleImage;
        this.editText = editText;
        this.removeImage = removeImage;
        this.rootLayout = rootLayout;
    }
}
