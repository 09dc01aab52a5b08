/*
 * Declares the add and delete icons and the label text view of a Label row, plus the Label the
 * subclass shows. setTextItem, implemented by the subclass, stores the item and requests a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the icon item layout. It holds the views and a Label item.
 */
public abstract class SpinnerItemBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView imgAdd;
    public final android.widget.ImageView imgDelete;
    public final android.widget.TextView txtLabel;
    // variables
    public app.model.Label mItem;

    /**
     * localFieldCount is the number of observable slots; the subclass passes 0.
     */
    public SpinnerItemBinding(Object bindingComponent, View root, int localFieldCount
          , android.widget.ImageView imgAdd
          , android.widget.ImageView imgDelete
          , android.widget.TextView txtLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgAdd = imgAdd;
        this.imgDelete = imgDelete;
        this.txtLabel = txtLabel;
    }
    /**
     * SpinnerItemBindingImpl stores the item without registering it, so the item is not observed.
     */
    public abstract void setTextItem(app.model.Label item);

}
