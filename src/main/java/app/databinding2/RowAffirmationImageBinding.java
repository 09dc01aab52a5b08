/*
 * Abstract holder for an icon-and-label row: the constructor keeps the two views a subclass hands
 * in, and setItem is the single entry point for the MediaItem the subclass binds into them.
 */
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

    public RowAffirmationImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
