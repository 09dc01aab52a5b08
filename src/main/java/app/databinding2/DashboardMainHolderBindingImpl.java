/*
 * Builds the dashboard card binding from an inflated layout. mapBindings collects the root card
 * and the id-mapped views into an array, and the private constructor casts each slot into a field.
 * A single dirty bit tracks whether a pass is pending: invalidateAll sets it and asks for a
 * rebind. executeBindings clears the bit later without touching any view, and hasPendingBindings
 * reads it under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syrarix.leadtosuccess.R;

public class DashboardMainHolderBindingImpl extends DashboardMainHolderBinding  {

    /**
     * title at slot 1 is cast to TextView and recyclerViewDashBoard at slot 2 to RecyclerView.
     * Keep the ids and casts in step.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerViewDashBoard, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll call then narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.cardview.widget.CardView cardView;

    public DashboardMainHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root card plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DashboardMainHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // initialize members
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag that mapBindings used to find the root card.
        this.cardView.setTag(null);
        // bind the root element tag to the view class
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so setting the flag and clearing it
        // cannot interleave.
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
     * Nothing to bind. Clearing the flag ends the pending state that hasPendingBindings reports.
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
