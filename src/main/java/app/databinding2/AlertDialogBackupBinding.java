/*
 * Abstract holder for a dialog with a title, a message, two captions, and a radio group with two
 * buttons. A subclass resolves the views and passes them to the constructor. Each is stored in a
 * final @NonNull field, so the views cannot be swapped after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the views of a two-option radio dialog.
 */
public abstract class AlertDialogBackupBinding extends ViewDataBinding {

    @NonNull
    public final TextView message;
    @NonNull
    public final RadioButton radio0;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView title;

    /**
     * The parameter order (Message, textViewOne, radio0, RadioGroup, radio1, textViewTwo, Title)
     * differs from the field order. Callers must follow the parameter order, because TextViews
     * passed in the wrong position still compile.
     */
    public AlertDialogBackupBinding(Object component, View root, int localFieldsCount
            , TextView Message, TextView textViewOne, RadioButton radio0, RadioGroup RadioGroup
            , RadioButton radio1, TextView textViewTwo, TextView Title) {
        // localFieldsCount goes to ViewDataBinding unchanged; AlertDialogBackupBindingImpl passes
        // 0.
        super(component, root, localFieldsCount);
        // Each field is assigned from the parameter of the same name, whatever order the fields
        // are declared in.
        this.message = Message;
        this.radio0 = radio0;
        this.radio1 = radio1;
        this.radioGroup = RadioGroup;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.title = Title;
    }
}
