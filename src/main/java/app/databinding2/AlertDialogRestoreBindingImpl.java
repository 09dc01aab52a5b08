/*
 * Binds the restore dialog layout with no data variables. mapBindings fills a seven-slot array
 * from sViewsWithIds. The private constructor passes slots 4, 5, 6, 3, 2 and 1 to the base as
 * btnCancel, btnDelete, btnMerge, linButton, txtDec and txtTitle, which line up with the ids of
 * the same names. It keeps slot 0 as mRoot and tags root with itself, then invalidateAll sets the
 * single dirty bit and requests a rebind that executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

public class AlertDialogRestoreBindingImpl extends AlertDialogRestoreBinding  {

    /**
     * There are seven slots: the root at 0 and six views at 1 to 6, found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtDec, 2);
        sViewsWithIds.put(R.id.linButton, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.btnMerge, 6);
    }
    // views
    public final LinearLayout mRoot;

    // Maps the layout's views, then hands them to the super constructor.
    public AlertDialogRestoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six ids; every slot in sViewsWithIds must be below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AlertDialogRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of AlertDialogRestoreBinding, not the slot order; a swapped
        // index throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears mRoot's plain tag; root then holds this binding under the dataBinding key.
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        // invalidateAll runs from the constructor, so the initial all-ones value is replaced
        // before any caller sees it.
        synchronized(this) {
                // This layout has only one dirty bit; setting it makes hasPendingBindings() true until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is ViewDataBinding's request for a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is handled.
        return false;
    }

    // Nothing is bound in this layout; only the dirty bits are cleared.
    @Override
    public void executeBindings() {
        // Clearing under the lock makes later calls to hasPendingBindings() return false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Bit set of pending changes; all bits are set until the first pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
