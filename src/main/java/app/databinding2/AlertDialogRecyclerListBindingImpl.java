/*
 * Binds the list dialog layout, which has no data variables. mapBindings walks the view tree and
 * fills a six-slot array, with the root at 0 and the ids at 1 to 5. The private constructor casts
 * the slots into the base fields, keeps slot 0 as mRoot, and stores itself on root under the
 * dataBinding key. It then calls invalidateAll, which sets the one dirty bit and requests a
 * rebind; executeBindings clears the bit and touches no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrarix.leadtosuccess.R;

public class AlertDialogRecyclerListBindingImpl extends AlertDialogRecyclerListBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the views take
     * slots 1 to 5 and mapBindings is given 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.linButton, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
    }
    // views
    public final LinearLayout mRoot;

    // Maps the layout's views, then hands them to the super constructor.
    public AlertDialogRecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Delegation is needed because the bindings array must exist before the super constructor
        // call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AlertDialogRecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that slot; a mismatched index throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears mRoot's plain tag; the next line keeps this binding on root under the dataBinding
        // key.
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has only one dirty bit, so setting it asks for a full pass, and hasPendingBindings()
                // reports pending work until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is ViewDataBinding's request for a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is 0 only after executeBindings; any set bit, including the initial
            // all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no field change is ever
        // handled.
        return false;
    }

    // Nothing is bound in this layout; only the dirty bits are cleared.
    @Override
    public void executeBindings() {
        // The lock on this guards mDirtyFlags against an invalidateAll from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Bit set of pending changes; all bits are set until the first pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
