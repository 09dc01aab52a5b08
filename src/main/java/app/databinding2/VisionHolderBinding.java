/*
 * Abstract card binding. The constructor stores the mapped icon view in a final field, while
 * itemModel stays public and mutable so that a subclass's setItemModel can swap it and rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one icon ImageView and a Task model. Subclasses decide what setItemModel updates.
 */
public abstract class VisionHolderBinding extends ViewDataBinding {

    public VisionHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
    }
    public final android.widget.ImageView imgIcon;
    public app.model.Task itemModel;
    public abstract void setItemModel(app.model.Task itemModel);

}
