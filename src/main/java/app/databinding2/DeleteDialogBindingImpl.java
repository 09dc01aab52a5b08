/*
 * Creates the dialog binding from an inflated view tree. mapBindings fills a six-slot array using
 * the id table, and the private constructor casts each slot to its view type, hands five of them
 * to the base class and keeps the root LinearLayout in mboundView0. The binding stores itself on
 * the root and calls invalidateAll, so one rebind is requested at once. executeBindings only
 * clears the dirty flag, which hasPendingBindings reads under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Dialog binding with no variables. Views are found by id only, and executeBindings just clears
 * the pending flag.
 */
public class DeleteDialogBindingImpl extends DeleteDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot that must stay below the length 6 passed to mapBindings; slot 0
        // is read as mboundView0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.cancelAction, 4);
        sViewsWithIds.put(R.id.okAction, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows DeleteDialogBinding's parameters: cancel 4, divider 3, message 2, ok
        // 5, title 1.
        super(bindingComponent, root, 0, (Button) bindings[4], (View) bindings[3], (TextView) bindings[2],
                (Button) bindings[5], (TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout now that it has been mapped.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the all-bits initial value of mDirtyFlags. That field's initializer,
        // though declared below, runs before the constructor body that calls this method.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is observed (local field count 0), so no change is ever handled.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
