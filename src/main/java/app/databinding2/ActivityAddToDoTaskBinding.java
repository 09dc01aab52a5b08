/*
 * Declares the view references and the bound checklist model for the to-do editor layout, and
 * leaves the binding logic to ActivityAddToDoTaskBindingImpl. The subclass's constructor takes
 * views out of a mapped bindings array and passes them here in a fixed order, after which they
 * never change. The model is held in mItem and changes only through setItem. The subclass
 * implements setItem so that a new item marks the bindings dirty and triggers a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.CheckListModel;

/**
 * Base for the checklist editor layout. View fields are final and set once from the subclass's
 * bindings array; mItem holds the bound model and is written through setItem.
 */
public abstract class ActivityAddToDoTaskBinding extends ViewDataBinding {
    // variables
    public CheckListModel mItem;
    // views
    public final android.widget.TextView addNewText;
    public final android.widget.EditText titleEdit;
    public final android.widget.LinearLayout bodyLayout;
    public final android.widget.FrameLayout checklistLayout;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.FrameLayout plainTextLayout;
    public final android.widget.EditText messageEdit;
    public final android.widget.LinearLayout topLayout;
    public final androidx.recyclerview.widget.RecyclerView uncheckedList;

    public ActivityAddToDoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addNewText
        , android.widget.EditText titleEdit
        , android.widget.LinearLayout bodyLayout
        , android.widget.FrameLayout checklistLayout
        , android.widget.FrameLayout adContainer
        , android.widget.FrameLayout plainTextLayout
        , android.widget.EditText messageEdit
        , android.widget.LinearLayout topLayout
        , androidx.recyclerview.widget.RecyclerView uncheckedList
    ) {
        // Arguments arrive in declared order and ActivityAddToDoTaskBindingImpl maps each to an index, so
        // reordering these parameters must be mirrored there.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final, so it can only be assigned here. The Impl subclass then clears
        // the tags on titleEdit and messageEdit through these same references.
        this.addNewText = addNewText;
        this.titleEdit = titleEdit;
        this.bodyLayout = bodyLayout;
        this.checklistLayout = checklistLayout;
        this.adContainer = adContainer;
        this.plainTextLayout = plainTextLayout;
        this.messageEdit = messageEdit;
        this.topLayout = topLayout;
        this.uncheckedList = uncheckedList;
    }
    /**
     * ActivityAddToDoTaskBindingImpl's implementation registers the model for change events and schedules a
     * rebind.
     */
    public abstract void setItem(CheckListModel Item);

}
