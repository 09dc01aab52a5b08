/*
 * Builds the vision screen binding from an inflated view tree. The public constructor asks
 * mapBindings for a six-slot array keyed by sViewsWithIds. The private constructor casts slots 1
 * to 5 into the base class fields, keeps slot 0 as mboundView0, and stores itself on the root
 * under the dataBinding tag. Its last step, invalidateAll, sets one dirty bit and requests a
 * rebind, and the rebind's executeBindings clears that bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrarix.leadtosuccess.R;

/**
 * Binding with no variables and no observed fields. It only resolves views by id, so there is
 * nothing to rebind.
 */
public class ActivityVisionBindingImpl extends ActivityVisionBinding  {

    /**
     * Static and shared by all instances; read only by mapBindings in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must stay below the length 6 passed to mapBindings; slot 0 is read as
        // mboundView0.
        sViewsWithIds.put(R.id.visionList, 1);
        sViewsWithIds.put(R.id.defaultMsglayout, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.fabPlay, 4);
        sViewsWithIds.put(R.id.llads, 5);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ActivityVisionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityVisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (LinearLayout) bindings[2],
                (FloatingActionButton) bindings[4], (AdView) bindings[5], (RecyclerView) bindings[1]);
        // Slot 0 is the root, cast to RelativeLayout; its plain tag is cleared next, while root
        // keeps this binding under the dataBinding key.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag. executeBindings clears it without touching any view.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is ViewDataBinding's way of scheduling a later executeBindings pass.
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
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flags is the whole job; hasPendingBindings turns false after the first
        // pass.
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
