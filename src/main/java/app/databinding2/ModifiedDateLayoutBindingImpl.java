/*
 * Maps a two-view layout, hands the text view to ModifiedDateLayoutBinding and keeps the root as
 * its own field. With no variables, mDirtyFlags only records whether a pass is pending.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Two slots: the root layout at 0 and the add-new text at 1. Nothing is bound by expression.
 */
public class ModifiedDateLayoutBindingImpl extends ModifiedDateLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is found by id and placed in slot 1, while the root takes slot 0 without
        // an entry here.
        sViewsWithIds.put(R.id.addNewForCheckList, 1);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public ModifiedDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 covers slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ModifiedDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and the binding is then stored on
        // the root under the library's dataBinding id.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the initial -1 with 1 and requests the first pass, which only resets the flags.
        invalidateAll();
    }

    /**
     * No expressions are bound, so executeBindings only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Local field count 0 was passed to super, so this never reports a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
