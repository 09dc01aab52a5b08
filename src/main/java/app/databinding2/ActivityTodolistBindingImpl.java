/*
 * Binds the to-do layout, which has no bound expressions. mapBindings fills a four-slot array,
 * with the root at 0 and the three id-mapped views at 1 to 3. The private constructor casts the
 * slots into the base fields and tags the root with this binding. invalidateAll then sets the
 * single dirty bit and requests a rebind, and the rebind only resets mDirtyFlags to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syrarix.leadtosuccess.R;

public class ActivityTodolistBindingImpl extends ActivityTodolistBinding  {

    /**
     * Slots 1 to 3 come from ids and must match the casts below: defaultMsglayout is the
     * LinearLayout, llads the AdView, and recyclerView the list.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultMsglayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.llads, 3);
    }
    /**
     * Set to -1 before the constructor body runs; invalidateAll in the constructor replaces it
     * with 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ActivityTodolistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: slot 0 plus the three ids, so every slot in sViewsWithIds must be
        // below 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTodolistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // initialize members
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; the binding is then stored under the dataBinding key, so
        // ViewDataBinding.getBinding(root) returns it.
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
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;

    }


    /**
     * No variables are declared, so a rebind only clears the dirty flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            }
        }
}
