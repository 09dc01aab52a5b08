/*
 * Holds the views of a path screen together with the DriveItem shown in it. Subclasses map the
 * layout, pass the views to the constructor and implement setPath. ActivityRestoreListBindingImpl
 * implements it by storing the item in pathItem and scheduling a rebind that fills the views from
 * it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.drive.DriveItem;

/**
 * Base for the path screen: an included toolbar, three containers, a list and the path text.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {

    /**
     * Neither final nor set by the constructor, so it is null until setPath assigns it.
     */
    public DriveItem pathItem;
    public final ToolbarBindingBinding toolbarBinding;
    public final LinearLayout leftContainer;
    public final LinearLayout centerContainer;
    public final LinearLayout rightContainer;
    public final RecyclerView recycler;
    public final TextView pathText;

    /**
     * In ActivityRestoreListBindingImpl this also registers the item as an observed field, so
     * changes to the item, not only new calls, refresh the views.
     */
    public abstract void setPath(DriveItem item);

    public ActivityRestoreListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBindingBinding toolbarBinding, LinearLayout leftContainer, LinearLayout centerContainer, LinearLayout rightContainer, RecyclerView recycler, TextView pathText) {
        super(bindingComponent, root, localFieldCount);

        this.toolbarBinding = toolbarBinding;
        // A null toolbar leaves toolbarBinding null, but ActivityRestoreListBindingImpl uses it in executeBindings(), hasPendingBindings() and invalidateAll()
        // without a check.
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }

        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.recycler = recycler;
        this.pathText = pathText;
    }
}
