/*
 * Abstract holder for an edit-value dialog's title, description, input field and confirm control.
 * AlertDialogEditTextBindingImpl resolves the views and passes them in constructor order, and each
 * goes to a final @NonNull field that stays for the binding's life.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the edit-value dialog. The fields are fixed at construction, and the subclass decides
 * which view fills each one.
 */
public abstract class AlertDialogEditTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final EditText etValue;
    @NonNull
    public final TextView btnOk;

    public AlertDialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtTitle
        , TextView txtDescription
        , EditText etValue
        , TextView btnOk
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
        this.txtDescription = txtDescription;
        this.etValue = etValue;
        this.btnOk = btnOk;
    }
}
