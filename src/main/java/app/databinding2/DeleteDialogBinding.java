/*
 * Declares the base binding for a dialog with a title, a message, a divider and two buttons. A
 * generated subclass finds each view in the inflated layout and passes it to the constructor. The
 * constructor stores each view in a public final field, so callers reach the views without looking
 * them up by id.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a two-button dialog layout. All fields are final and assigned once, from the
 * subclass's bindings array.
 */
public abstract class DeleteDialogBinding extends ViewDataBinding {
    // views
    public final android.widget.Button cancelButton;
    public final android.view.View divider;
    public final android.widget.TextView messageText;
    public final android.widget.Button okButton;
    public final android.widget.TextView titleText;

    public DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.view.View divider
        , android.widget.TextView messageText
        , android.widget.Button okButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.messageText = messageText;
        this.okButton = okButton;
        this.titleText = titleText;
    }

}
