/*
 * Gives code a typed reference to the layout's add-item text view; the subclass finds the view and
 * passes it in, and the field never changes after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one text view; ModifiedDateLayoutBindingImpl supplies it from bindings[1].
 */
public abstract class ModifiedDateLayoutBinding extends ViewDataBinding {

    public final TextView addItemText;

    public ModifiedDateLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView addItemText) {
        super(bindingComponent, root, localFieldCount);
        this.addItemText = addItemText;
    }
}
