/*
 * Builds ActivityHomeBinding from the inflated home layout. The public constructor asks
 * mapBindings for a sixteen-slot array keyed by sViewsWithIds, and the private constructor casts
 * those slots into the base constructor's parameters. No object is observed, so onFieldChange
 * always refuses. The only state is mDirtyFlags: invalidateAll sets it to 1, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.syrarix.leadtosuccess.R;

/**
 * Binding with sixteen view slots and no observed fields. executeBindings has no expressions to evaluate, so it
 * only clears the flags.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps layout ids to slot indexes; mapBindings puts each view found with one of these ids into
     * that slot of the returned array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are indexes into the array from mapBindings. Index 0 is left out because the constructor
        // reads it as the DrawerLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 1);
        sViewsWithIds.put(R.id.relData, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.vision, 5);
        sViewsWithIds.put(R.id.lifePurpose, 6);
        sViewsWithIds.put(R.id.affirmation, 7);
        sViewsWithIds.put(R.id.journal, 8);
        sViewsWithIds.put(R.id.cvshare, 9);
        sViewsWithIds.put(R.id.cvrate, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.llads, 12);
        sViewsWithIds.put(R.id.linDrawerTop, 13);
        sViewsWithIds.put(R.id.textQuoteOfTheDay, 14);
        sViewsWithIds.put(R.id.recyclerDrawer, 15);
    }

    /**
     * Holds -1 until the constructor calls invalidateAll; after that it is read and written only
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest index mapped (15), so every slot read below exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base signature, not index order. For example, bindings[7] is
        // the affirmation view and bindings[0] is the root.
        super(bindingComponent, root, 0, (CardView) bindings[7], (CardView) bindings[10], (CardView) bindings[9],
                (DrawerLayout) bindings[0], (ImageView) bindings[3], (CardView) bindings[8], (CardView) bindings[6],
                (LinearLayout) bindings[13], (AdView) bindings[12], (RecyclerView) bindings[15],
                (RelativeLayout) bindings[2], (NestedScrollView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[14], (Toolbar) bindings[11], (CardView) bindings[5]);
        // Clears the layout tag on the root DrawerLayout, then records this binding on the root
        // view under the dataBinding id so it can be looked up from there.
        this.drawerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 start value with 1, so work is pending before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view is written, so a pass only marks the binding clean. hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // The word is assigned, not ORed, and requestRebind then asks the library to schedule
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Local field count 0 was passed to super, so no change is ever accepted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
