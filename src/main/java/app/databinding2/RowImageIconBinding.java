/*
 * Declares the binding shape for a single-image row. The subclass supplies the root layout and
 * implements setItem, which stores the TextRecord, observes it and redraws the row.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.entry.TextRecord;

/**
 * Base for an item showing one image bound to a TextRecord; mItem is written through setItem.
 */
public abstract class RowImageIconBinding extends ViewDataBinding {
    // variables
    public TextRecord mItem;
    // views
    public final android.widget.ImageView imageView;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 1, for the record.
     */
    public RowImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setItem(TextRecord Item);

}
