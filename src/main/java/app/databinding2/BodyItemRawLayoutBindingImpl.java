/*
 * Binds the editable row through a chain of three constructors. mapBindings fills five slots, the
 * second constructor casts them into base-constructor order, and the third stores them and tags
 * the root. invalidateAll sets the dirty flag to 1 and requests a rebind, executeBindings zeroes
 * it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Row for editing an entry. Nothing is observed or bound, so the flags only track pending rebinds.
 */
public class BodyItemRawLayoutBindingImpl extends BodyItemRawLayoutBinding {

    /**
     * A further id would need slot 5 and a larger count in the mapBindings call.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, which has no id; the array holds 5 slots.
        viewIds.put(R.id.handle, 1);
        viewIds.put(R.id.checkboxButton, 2);
        viewIds.put(R.id.itemName, 3);
        viewIds.put(R.id.removeItem, 4);
    }

    public BodyItemRawLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, BodyItemRawLayoutBindingImpl.viewIds));
    }

    private BodyItemRawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first as the checkbox, then slot 1 as the handle, matching the base
        // constructor order.
        this(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[1], (EditText)bindings[3], (ImageView)bindings[4], (LinearLayout)bindings[0]);
    }

    /**
     * Receives the views already cast and forwards them unchanged to super before tagging the
     * root.
     */
    private BodyItemRawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView checkboxImage, ImageView handleImage, EditText editText, ImageView removeImage, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount, checkboxImage, handleImage, editText, removeImage, rootLayout);
        // rootLayout is the field the base has just assigned from bindings[0].
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the root is tagged, so the binding is attached to its view before a rebind is
        // requested.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are handled, matching the count 0 passed to the base.
        return false;
    }
}
