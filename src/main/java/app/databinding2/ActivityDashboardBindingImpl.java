/*
 * Fills ActivityDashboardBinding from an inflated layout and runs the rebind cycle for a layout
 * with no bound variables. The public constructor maps views into a seven-slot array using
 * sViewsWithIds. The private constructor casts each slot into the base fields, tags the root with
 * this binding and calls invalidateAll. Dirty state lives in mDirtyFlags under a lock:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrarix.leadtosuccess.R;

/**
 * Wires the task list fragment. No expressions are bound, so only views are mapped.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    /**
     * Keys are view resource ids and values are slot indexes in the array mapBindings returns;
     * slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.allList, 1);
        sViewsWithIds.put(R.id.pendingList, 2);
        sViewsWithIds.put(R.id.completedList, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.defaultMsglayout, 5);
        sViewsWithIds.put(R.id.llads, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views map by slot: allList to btnAllTasks, completedList to btnCompleted, pendingList to
        // btnPending, defaultMsglayout to llTopContainer, and llads to adView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag does not stay on the view.
        this.rootLayout.setTag(null);
        // Storing this binding on the root lets later lookups from the root view return this same
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stays -1 only until the constructor calls invalidateAll, which sets bit 0x1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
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
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable is ever registered here, so no change event can ask for a rebind.
        return false;
    }


    /**
     * With no bound values, a rebind just clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
