/*
 * Binds the splash layout without any data variables. The public constructor has mapBindings fill
 * a three-slot array from the view tree. The private constructor casts those slots into the base
 * fields, tags the root with this binding, and calls invalidateAll, which sets one dirty bit and
 * asks for a rebind. executeBindings later clears that bit, so hasPendingBindings turns from true
 * to false after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syrarix.leadtosuccess.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * Maps view ids to slots in the bindings array. Each slot must match the cast in the
     * constructor; for example, progressHome at 1 is read as the ProgressBar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressHome, 1);
        sViewsWithIds.put(R.id.versionApp, 2);
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this value.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    /**
     * Delegates because the bindings array has to exist before the base constructor call can read
     * its slots.
     */
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: slot 0 for the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // initialize members
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; the next line stores this binding under the dataBinding
        // key, which ViewDataBinding.getBinding reads.
        this.rootLayout.setTag(null);
        // bind the root element tag to the view class
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; the value is 0 only after executeBindings has
        // run.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;

    }


    /**
     * No variables are declared, so a rebind only clears the dirty bits.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The local field count passed up is 0, so no id can match and every change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            }
        }
}
