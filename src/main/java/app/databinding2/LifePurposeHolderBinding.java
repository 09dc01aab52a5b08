/*
 * Declares the three image views and the Tab variable of the life-purpose row; the views are fixed
 * at construction, and the model is replaced through setModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three ImageViews and a Tab model. How setting the model updates the views is left to
 * subclasses.
 */
public abstract class LifePurposeHolderBinding extends ViewDataBinding {

    public LifePurposeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgDelete, android.widget.ImageView imgEdit, android.widget.ImageView imgHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.imgHelp = imgHelp;
    }
    public final android.widget.ImageView imgDelete;
    public final android.widget.ImageView imgEdit;
    public final android.widget.ImageView imgHelp;
    /**
     * The field is public and non-final; the subclass's setModel assigns it and executeBindings
     * reads it, so writing it directly skips the dirty bit and the rebind.
     */
    public app.model.Tab model;
    public abstract void setModel(app.model.Tab model);

}
