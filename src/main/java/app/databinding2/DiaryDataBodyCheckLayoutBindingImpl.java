/*
 * Creates the header binding from an inflated layout. mapBindings fills a three-slot array, and
 * the private constructor casts slot 2 to the title TextView and slot 1 to the icon ImageView and
 * keeps the root LinearLayout. A single dirty bit marks a pending pass. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Item binding with no bound expressions. It only exposes the text and image views held by the
 * base class.
 */
public class DiaryDataBodyCheckLayoutBindingImpl extends DiaryDataBodyCheckLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indexes must match the slots read in the private constructor. Slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.addNewForCheckList, 2);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll call replaces this value with
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DiaryDataBodyCheckLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }
    private DiaryDataBodyCheckLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Title comes before icon in the base constructor, which is the reverse of their slot
        // numbers.
        super(component, root, 0
            , (TextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pass as pending. executeBindings only resets it, because there
                // are no values to compute.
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


    /**
     * No observable is registered, so there is no field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
