package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.MediaItem;

/**
 * Base for a row with an icon and a label; subclasses keep the item in model from setItem.
 */
public abstract class RowAffirmationImageBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView labelText;
    public MediaItem model;

    public abstract void setItem(MediaItem item);

    public RowAffirmationImageBinding(Object p1, View p2, int p3, ImageView p4, TextView p5) {
        super(p1, p2, p3);

        this.iconImage = p4;
        this.labelText = p5;
    }
}
