/*
 * Builds ActivityQuoteOfTheDayBinding from the inflated layout. mapBindings fills a seven-slot
 * array with the toolbar's binding in slot 1, and the private constructor casts the slots into the
 * base fields. mDirtyFlags is the only state. invalidateAll sets it to 2 and invalidates the
 * toolbar, onFieldChange ORs in 1 on a whole toolbar change, and executeBindings clears it and
 * runs the toolbar's pending bindings. Nothing is bound into this layout's own views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Root layout with the included toolbar at slot 1 and id-mapped views at slots 2 to 6.
 */
public class ActivityQuoteOfTheDayBindingImpl extends ActivityQuoteOfTheDayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 7 matches the count given to mapBindings. toolbar_binding is included at slot 1 under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_binding"},
                new int[]{1},
                new int[]{R.layout.toolbar_binding});

        // Ids map to slots 2 to 6. Slot 0 is the root and slot 1 the include, so neither appears
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relData, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.btnDownload, 5);
        sViewsWithIds.put(R.id.btnShare, 6);

    }

    /**
     * Holds -1 until the constructor's invalidateAll sets 2, and is touched only under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityQuoteOfTheDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityQuoteOfTheDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base: btnDownload (5), btnShare (6), img (3), toolbar (1),
        // root (0), relData (2), text (4).
        super(bindingComponent, root, 1, (Button) bindings[5], (Button) bindings[6], (ImageView) bindings[3],
                (ToolbarBindingBinding) bindings[1], (LinearLayout) bindings[0], (RelativeLayout) bindings[2],
                (TextView) bindings[4]);
        // Clears the layout tag on the root LinearLayout and records this binding on the root view
        // under the dataBinding id.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Every bit is cleared whatever set it, since this binding writes no view of its own.
            mDirtyFlags = 0L;
        }

        // executeBindings, hasPendingBindings and invalidateAll all dereference toolbarBinding, so the include must exist though the base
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

        // Pending flags in the toolbar binding count as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        // The toolbar binding is marked first, then requestRebind runs on this one.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, matching the count of 1 passed to super.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 from local field 0, the toolbar binding, sets bit 1. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
