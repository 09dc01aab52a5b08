/*
 * Declares the base binding for an add or edit form layout. It holds a title field, an icon image,
 * colour and icon cards, buttons, a scroll root, an ad container, the binding of an included
 * toolbar layout, and a StatusInfo variable. The constructor passes the framework arguments to
 * ViewDataBinding and stores every view. When a toolbar binding is given, it also records this
 * binding as the toolbar's container. setEditItem is left to the subclass, which fills mItem and
 * chooses how its values reach the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the edit layout. It holds the views and the StatusInfo item, and subclasses decide how
 * the item is bound.
 */
public abstract class ActivityFolderAddEditBinding extends ViewDataBinding {
    // views
    public final android.widget.Button btnAddEdit;
    public final androidx.cardview.widget.CardView cardColor;
    public final androidx.cardview.widget.CardView cardIcon;
    public final android.widget.EditText edtTitle;
    /**
     * ActivityFolderAddEditBindingImpl passes the view mapped from the imgBackground id here.
     */
    public final android.widget.FrameLayout frameImage;
    public final android.widget.ImageView imgIcon;
    public final android.widget.LinearLayout linButtons;
    /**
     * ActivityFolderAddEditBindingImpl passes the view from slot 6 (id linRoot) here, while
     * linButtons receives the root view from slot 0.
     */
    public final android.widget.LinearLayout linRoot;
    // variables
    public app.model.StatusInfo mItem;
    public final FrameLayout nativeAdContainer;
    public final NestedScrollView scrollRoot;
    /**
     * ActivityFolderAddEditBindingImpl forwards its invalidateAll, hasPendingBindings and
     * executeBindings calls to this binding.
     */
    public final ToolbarBindingBinding toolbarContainer;

    /**
     * toolbarContainer may be null; only that argument is checked before use.
     */
    public ActivityFolderAddEditBinding(Object bindingComponent, View root, int localFieldCount
          , android.widget.Button btnAddEdit
          , androidx.cardview.widget.CardView cardColor
          , androidx.cardview.widget.CardView cardIcon
          , android.widget.EditText edtTitle
          , android.widget.FrameLayout frameImage
          , android.widget.ImageView imgIcon
          , ToolbarBindingBinding toolbarContainer
          , android.widget.LinearLayout linButtons
          , android.widget.LinearLayout linRoot
          , FrameLayout nativeAdContainer
          , NestedScrollView scrollRoot
    ) {
        // localFieldCount is the number of observable fields the subclass registers; ActivityFolderAddEditBindingImpl
        // passes 2.
        super(bindingComponent, root, localFieldCount);
        this.btnAddEdit = btnAddEdit;
        this.cardColor = cardColor;
        this.cardIcon = cardIcon;
        this.edtTitle = edtTitle;
        this.frameImage = frameImage;
        this.imgIcon = imgIcon;
        this.linButtons = linButtons;
        this.linRoot = linRoot;
        this.nativeAdContainer = nativeAdContainer;
        this.scrollRoot = scrollRoot;
        this.toolbarContainer = toolbarContainer;
        // Links the included toolbar binding to this one.
        if (toolbarContainer != null) {
            toolbarContainer.mContainingBinding = this;
        }
    }
    /**
     * ActivityFolderAddEditBindingImpl stores the item in mItem, registers it as local field 0 and schedules a rebind.
     */
    public abstract void setEditItem(app.model.StatusInfo item);

}
