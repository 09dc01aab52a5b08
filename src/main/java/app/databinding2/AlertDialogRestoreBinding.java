/*
 * Abstract holder for a restore dialog's title, description, button row, and cancel, delete and
 * merge controls. AlertDialogRestoreBindingImpl resolves the six views and passes them in
 * constructor order: btnCancel, btnDelete, btnMerge, linButton, txtDec, txtTitle. Each is kept in
 * a final field for the binding's life.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views shared by the dialog layouts. It declares no variables, so subclasses only clear
 * dirty bits.
 */
public abstract class AlertDialogRestoreBinding extends ViewDataBinding {
    // views
    public final TextView btnCancel;
    public final TextView btnDelete;
    public final TextView btnMerge;
    public final LinearLayout linButton;
    public final TextView txtDec;
    public final TextView txtTitle;

    public AlertDialogRestoreBinding(Object bindingComponent, View root, int localFieldCount
          , TextView btnCancel
          , TextView btnDelete
          , TextView btnMerge
          , LinearLayout linButton
          , TextView txtDec
          , TextView txtTitle
    ) {
        // The fields are assigned as passed; none is checked for null.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned by name, so field order and parameter order need not match.
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnMerge = btnMerge;
        this.linButton = linButton;
        this.txtDec = txtDec;
        this.txtTitle = txtTitle;
    }
}
