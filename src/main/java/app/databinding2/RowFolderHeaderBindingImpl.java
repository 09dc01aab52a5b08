/*
 * Draws one StatusInfo as a header card: icon, card color, name and count text, with both texts
 * tinted from the item's color string. Changes arrive through setItem or through the observed
 * item's field events, which OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears the bits, computes only the values whose mask is hit, then
 * sets the matching views. The constructor's invalidateAll makes the first pass set every view.
 */
package app.databinding2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.StatusInfo;
import app.util.AppUtils;
import app.util.BindingAdapters;

/**
 * Binds a StatusInfo to a card. Bit 0 is the item, bit 1 its name, bit 2 its affirmationCount, and bit 3
 * a full invalidate.
 */
public class RowFolderHeaderBindingImpl extends RowFolderHeaderBinding  {

    // views
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 1, the inner card whose background takes the item's color; mboundView0 is the root card
     * and only has its tag cleared.
     */
    public final androidx.cardview.widget.CardView mboundView1;

    public RowFolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all five slots 0 to 4 must come from the layout's binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RowFolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the observed item. Slot 2 becomes iconView, 4 countText and 3
        // nameText, following the base constructor's order.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        // Keeps this binding on the root view under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set all ones, so the first pass begins from 0x8
        // only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every view mask below (0x9, 0xb, 0xd), so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(StatusInfo Item) {
        // Moves the slot 0 observer to the new item, so its field events reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is in all three view masks, so a new item, even null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with id 7, then requests the pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StatusInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 43 sets bit 1 and id 24 sets bit 2; id 0 marks the whole item. Only a replaced item
     * or a full invalidate recolors the card, since the color reads sit under mask 0x9.
     */
    private boolean onChangeItem(StatusInfo Item, int fieldId) {
        // Example: a name change (43) sets 0x2; only mask 0xb holds it, so just nameText is
        // rewritten.
        if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                // A count change sets 0x4, held only by 0xd, so just countText is rewritten.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemColorintValue = 0;
        java.lang.String javaLangLongToStringItemAffirmationCount = null;
        java.lang.String itemIconPath = null;
        int colorParseColorItemIsDefaultItemColor = 0;
        // Item is read once after the snapshot; a setItem arriving mid-pass sets a new bit for the
        // next pass.
        StatusInfo item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 is bits 0 and 3. Color.parseColor throws IllegalArgumentException on an
                // unrecognized color string. For a default folder, the string first goes through
                // AppUtils.formatColor. A null item leaves both colors 0, which is transparent.
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read Color.parseColor(item.isDefault ? AppUtils.formatColor(item.color) : item.color)
                    colorParseColorItemIsDefaultItemColor = Color.parseColor(item.isDefault ? AppUtils.formatColor(item.color) : item.color);
                    // read item.colorValue()
                    itemColorintValue = item.colorValue();
                    // read item.iconPath()
                    itemIconPath = item.iconPath();
                }

                // 0xb is bits 0, 1 and 3; a null item leaves the name null.
                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                    // read item.name
                    itemName = item.name;
                }

                // 0xd is bits 0, 2 and 3; a null item shows "0".
                if ((dirtyFlags & 0xdL) != 0) {
                    // read item.affirmationCount
                    javaLangLongToStringItemAffirmationCount = java.lang.Long.toString(item != null ? item.affirmationCount : 0L);
                }
        }
        // Count and name text share one parsed text color.
        if ((dirtyFlags & 0x9L) != 0) {
            // The icon path stays null when there is no item.
            BindingAdapters.loadImage(this.iconView, itemIconPath, null);
            // Only mboundView1 is colored; the root card is not set here.
            this.mboundView1.setCardBackgroundColor(itemColorintValue);
            this.countText.setTextColor(colorParseColorItemIsDefaultItemColor);
            this.nameText.setTextColor(colorParseColorItemIsDefaultItemColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.countText, javaLangLongToStringItemAffirmationCount);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): item.name
            flag 2 (0x4L): item.affirmationCount
            flag 3 (0x8L): null
        flag mapping end*/
}
