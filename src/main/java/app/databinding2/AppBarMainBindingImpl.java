/*
 * Binds the main app bar. mapBindings fills four slots using both an include table and an id map,
 * and the base receives the frame, the toolbar binding and the ad view. Its rebind state is joined
 * to the toolbar's: invalidateAll marks both, hasPendingBindings is true if either is dirty, and
 * executeBindings clears its own flags before running the toolbar's bindings. A local field count
 * of 1 gives one observable slot, the one onFieldChange checks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.syrarix.leadtosuccess.R;

/**
 * Root LinearLayout holding an included toolbar binding, a frame container and the ad view.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding {

    /**
     * Marks which child views are included layouts, so mapBindings stores a binding object for
     * them in their slot instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 4 matches the count given to mapBindings. toolbar_binding is included at slot 1 under slot 0, and
        // the id map uses 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_binding"}, new int[]{1}, new int[]{R.layout.toolbar_binding});
    }

    /**
     * The view with id llads lands in slot 3 and is cast to AdView in the constructor, so it must
     * be an AdView in the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContainer, 2);
        sViewsWithIds.put(R.id.llads, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (ToolbarBindingBinding) bindings[1],
                (AdView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The base constructor has already stored toolbarBinding, which invalidateAll
        // dereferences.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindings, hasPendingBindings and invalidateAll all dereference toolbarBinding, so the include must exist although the base
        // constructor accepts null.
        toolbarBinding.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending flags in the toolbar binding also count as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidate, distinct from the value 1 that onFieldChange ORs
            // in; executeBindings clears both alike.
            mDirtyFlags = 2;
        }

        // Marks the toolbar binding as well, before requestRebind runs on this one.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, given the count of 1 passed to super.
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 from local field 0, the toolbar binding, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
