/*
 * Shows one ItemInfo as an icon resource and a title in a drawer row. setCategory moves the slot 0
 * observer to the new item, stores it and sets bit 0x1; field id 0 from that item sets the same
 * bit, and invalidateAll sets 0x2. executeBindings takes the bits under the lock, and either one
 * rewrites both views from the current item.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

public class RowDrawerItemBindingImpl extends RowDrawerItemBinding  {

    /**
     * Only the sub layout is found by id, at slot 3. Slot 0 is the root, cast to layoutMain.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linSub, 3);
    }
    /**
     * Bits: 0x1 is category replaced or changed, 0x2 is a full invalidate. Both fall in the 0x3
     * mask, so either one rebinds the icon and title.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView titleText;

    public RowDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 4 covers slots 0 to 3: 0 the root (layoutMain), 1 icon, 2 titleText, 3
        // layoutSub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot 0 used by setCategory.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // initialize members
        this.icon.setTag(null);
        this.layoutMain.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // bind the root element tag to the view class
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the views are assigned and after the field initializer, so 0x2 replaces the
        // all-ones start value.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int categoryImgRes = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageText = null;
        // Category is read once, after the flags are taken; a setCategory during the pass sets a
        // new bit for the next pass.
        app.model.item.ItemInfo category = this.mCategory;

        // A null category yields resource 0 and null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read category.iconRes
            categoryImgRes = category != null ? (category.iconRes) : 0;
            // read category.text
            imageText = (category != null) ? category.text : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Icon and title always change together, since both sit under the one 0x3 mask.
            this.icon.setImageResource(categoryImgRes);
            TextViewBindingAdapter.setText(this.titleText, imageText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((app.model.item.ItemInfo) object, fieldId);
            }
        return false;
    }
    /**
     * Only whole-object changes (field id 0) are tracked. Any other field change on the ItemInfo
     * returns false.
     */
    private boolean onChangeCategory(app.model.item.ItemInfo Category, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void setCategory(app.model.item.ItemInfo Category) {
        // Re-points the slot 0 observer to the new ItemInfo so its change events reach this
        // binding.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with id 5 before requesting the pass that reads the
        // new category.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
