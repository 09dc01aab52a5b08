/*
 * Declares a binding base that holds only the TextRecord. The subclass finds the views, observes
 * the record and implements setViewModel to store it and redraw.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.entry.TextRecord;

/**
 * Base with no view fields of its own. It only holds the TextRecord passed to setViewModel.
 */
public abstract class RowImageLargeBinding extends ViewDataBinding {

    public TextRecord mViewModel;

    public RowImageLargeBinding(Object component, View root, int localFieldsCount
            ) {
        super(component, root, localFieldsCount);
    }

    public abstract void setViewModel(@Nullable TextRecord ViewModel);
}
