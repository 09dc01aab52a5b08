/*
 * Declares the typed view references and the GroupData variable of the folder list layout and
 * leaves all binding logic to a subclass. A subclass maps the layout's views and passes them to
 * the constructor in this parameter order. It also implements setFolderItem. The five views are
 * fixed once constructed, while mItem changes with each item set.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the folder layout. It holds the views and a GroupData item; FragmentFolderListBindingImpl switches
 * linFirst and linThird on whether the item has groups.
 */
public abstract class FragmentFolderListBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    public final android.widget.LinearLayout linFirst;
    public final android.widget.LinearLayout linSecond;
    public final android.widget.LinearLayout linThird;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    // variables
    public app.model.content.GroupData mItem;

    /**
     * localFieldCount goes to ViewDataBinding unchanged and must cover every index the subclass
     * passes to updateRegistration; FragmentFolderListBindingImpl passes 1 for its single item.
     */
    public FragmentFolderListBinding(Object bindingComponent, View root, int localFieldCount
          , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
          , android.widget.LinearLayout linFirst
          , android.widget.LinearLayout linSecond
          , android.widget.LinearLayout linThird
          , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fabAdd = fabAdd;
        this.linFirst = linFirst;
        this.linSecond = linSecond;
        this.linThird = linThird;
        this.recycler = recycler;
    }
    /**
     * FragmentFolderListBindingImpl stores the item, registers it as local field 0 and schedules a rebind.
     */
    public abstract void setFolderItem(app.model.content.GroupData item);

}
