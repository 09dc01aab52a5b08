/*
 * Declares a binding base with one ad container view and a Task variable, mGoal, that setGoal
 * fills.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Task;

/**
 * Base for the goal details screen. mGoal holds a Task that the subclass reads when it rebinds.
 */
public abstract class ActivityEditVisionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    public ActivityEditVisionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }
    public Task mGoal;

    /**
     * ActivityEditVisionBindingImpl registers the task as local field 0, stores it in mGoal, marks
     * it dirty and schedules a rebind.
     */
    public abstract void setGoal(@Nullable Task Goal);
}
