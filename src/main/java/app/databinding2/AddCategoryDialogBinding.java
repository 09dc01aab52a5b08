/*
 * Abstract holder for a one-field input dialog: the text input, its helper text, and cancel and
 * confirm buttons. AddCategoryDialogBindingImpl supplies the four views in constructor order, and
 * each stays in its final field for the binding's life.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a text prompt: an input, a helper text and two buttons. Fields are final and
 * assigned once in the constructor.
 */
public abstract class AddCategoryDialogBinding extends ViewDataBinding {
    // views
    public final android.widget.Button negativeButton;
    public final android.widget.EditText inputEdit;
    public final android.widget.Button positiveButton;
    public final android.widget.TextView helperText;

    public AddCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button negativeButton
        , android.widget.EditText inputEdit
        , android.widget.Button positiveButton
        , android.widget.TextView helperText
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.inputEdit = inputEdit;
        this.positiveButton = positiveButton;
        this.helperText = helperText;
    }

}
