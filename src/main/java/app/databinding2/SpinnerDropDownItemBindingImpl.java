/*
 * Shows a Label's title in txtName, with dirty bits tracking pending work. setCategory sets 0x1
 * and invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and clears the
 * bits under the lock and sets the text when either bit is present. The Label is stored but never
 * observed, so only calls into this binding cause a redraw.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpinnerDropDownItemBindingImpl extends SpinnerDropDownItemBinding  {

    // views
    public final LinearLayout mRoot;

    // Maps the layout's views, then hands them to the super constructor.
    public SpinnerDropDownItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so both slots are found through tags: 0 is the root and 1 is
        // txtName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private SpinnerDropDownItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // bindings[0] is the root itself, kept as mRoot.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.txtName.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x2 over the all-ones initial value, so the first pass sets the text.
        invalidateAll();
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 from setCategory it forms the 0x3
                // mask that executeBindings() tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and the Label is never registered, so edits to it show only
        // after setCategory is called again.
        return false;
    }

    // Applies the item's text when its dirty bits are set.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textItemTitle = null;
        // Example: after setCategory the flags are 0x1; 0x1 & 0x3 is nonzero, so the title is read
        // and applied.
        app.model.Label textItem = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item binds null text.
                if (textItem != null) {
                    textItemTitle = textItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtName, textItemTitle);
        }
    }
    @Override
    public  void setCategory(app.model.Label TextItem) {
        this.mCategory = TextItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with property id 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // Bit set of pending changes; all bits are set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
