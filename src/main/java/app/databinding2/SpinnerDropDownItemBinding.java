/*
 * Declares the name text view of a one-line row and the Label the subclass shows in it.
 * setCategory, implemented in the subclass, stores the Label and requests a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Label;

/**
 * Base for a one-line category row. mCategory is the Label set through setCategory.
 */
public abstract class SpinnerDropDownItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtName;

    public SpinnerDropDownItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
    }
    /**
     * Read in executeBindings; setCategory is the writer that also marks it dirty.
     */
    public Label mCategory;

    public abstract void setCategory(@Nullable Label Category);
}
