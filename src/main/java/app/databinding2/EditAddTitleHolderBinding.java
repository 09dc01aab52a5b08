/*
 * Declares the base binding for a layout whose only exposed view is a title EditText. The
 * generated subclass finds the EditText and passes it to the constructor, which stores it once.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes a single title EditText, fixed at construction.
 */
public abstract class EditAddTitleHolderBinding extends ViewDataBinding {
    @NonNull
    public final EditText titleEditText;

    public EditAddTitleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText titleEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleEditText = titleEditText;
    }
}
