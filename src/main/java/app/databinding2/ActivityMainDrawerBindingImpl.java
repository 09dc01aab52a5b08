/*
 * Inflates the drawer layout into a six-slot array from mapBindings. Slot 0 is the root container,
 * slot 1 the included app bar binding, and slots 2 to 5 the id-mapped views. The only state is
 * mDirtyFlags. invalidateAll sets it to 2 and invalidates the app bar, and onFieldChange ORs in 1
 * when the app bar reports a whole change. executeBindings clears it and runs the app bar's
 * pending bindings, since no expression is bound to this layout's own views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrarix.leadtosuccess.R;

public class ActivityMainDrawerBindingImpl extends ActivityMainDrawerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;


    static {
        // 6 matches the slot count given to mapBindings. Layout app_bar_main is included at slot 1 beneath
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"app_bar_main"},
                new int[]{1},
                new int[]{R.layout.app_bar_main}
        );
    }


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because it holds the included binding, not a plain view.
        sViewsWithIds.put(R.id.linDrawerTop, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.textQuoteOfTheDay, 4);
        sViewsWithIds.put(R.id.recyclerDrawer, 5);
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 2; it is only touched under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityMainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observed slot that onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ImageView) bindings[3],
                (AppBarMainBinding) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[5],
                (TextView) bindings[4]);
        // Clears the layout tag on the root content container, then stores this binding on the
        // root view under the dataBinding id.
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // All bits are cleared whatever set them, whether bit 1 from an app bar change or 2
            // from invalidateAll; the included binding does the only real work.
            mDirtyFlags = 0;
        }

        // executeBindings, hasPendingBindings and invalidateAll all dereference appBarBinding, so this layout needs the include even though
        // the base constructor accepts null.
        appBarBinding.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here too.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 2;
        }

        // The included binding is marked as well, before requestRebind is called on this one.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one field is observed, so any id other than 0 returns false and sets nothing.
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the app bar binding; field id 0 from it sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
