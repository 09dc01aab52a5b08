/*
 * Declares the base binding for a list layout with add and play floating buttons, three linear
 * layouts, a recycler view and an included toolbar binding, plus a SectionData variable. The
 * constructor forwards the framework arguments to ViewDataBinding and stores each view. When a
 * toolbar binding is given, it also records this binding as the toolbar's container. setHomeItem
 * is left to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the home layout. It holds the views, an optional included toolbar and a SectionData
 * item.
 */
public abstract class ActivityFolderAffirmationListBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPlay;
    public final android.widget.LinearLayout linFirst;
    public final android.widget.LinearLayout linSecond;
    public final android.widget.LinearLayout linThird;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * This field is filled from the constructor argument named toolbarContainer.
     */
    public final ToolbarBindingBinding toolbarBinding;
    // variables
    public app.model.content.SectionData mItem;

    /**
     * toolbarContainer may be null; only that argument is checked before it is linked.
     */
    public ActivityFolderAffirmationListBinding(Object bindingComponent, View root, int localFieldCount
          , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
          , com.google.android.material.floatingactionbutton.FloatingActionButton fabPlay
          , ToolbarBindingBinding toolbarContainer
          , android.widget.LinearLayout linFirst
          , android.widget.LinearLayout linSecond
          , android.widget.LinearLayout linThird
          , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        // localFieldCount is the number of observable fields the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.fabAdd = fabAdd;
        this.fabPlay = fabPlay;
        this.linFirst = linFirst;
        this.linSecond = linSecond;
        this.linThird = linThird;
        this.recycler = recycler;
        // A null toolbar binding is stored as null; only the container link below is skipped.
        this.toolbarBinding = toolbarContainer;
        // Links the included toolbar binding to this one.
        if (toolbarContainer != null) {
            toolbarContainer.mContainingBinding = this;
        }
    }
    /**
     * Subclasses store the item and schedule a rebind.
     */
    public abstract void setHomeItem(app.model.content.SectionData item);

}
