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

    public BodyItemRawLayoutBinding(Object p1, View p2, int p3, ImageView p4, ImageView p5, EditText p6, ImageView p7, LinearLayout p8) {
        super(p1, p2, p3);
        // p4 is the checkbox and p5 the handle, unlike the field order, so subclasses must pass
        // them in this order.
        this.checkboxImage = p4;
        this.handleImage = p5;
        this.editText = p6;
        this.removeImage = p7;
        this.rootLayout = p8;
    }
}
