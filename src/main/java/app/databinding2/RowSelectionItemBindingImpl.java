/*
 * Keeps a card row's title in step with a KeyValueRecord. setItem registers and stores the record,
 * sets bit 0x1 and requests a rebind, and record events with field id 0 set the same bit.
 * executeBindings takes and clears mDirtyFlags under the lock and sets the title whenever either
 * bit is present. The card, inner layout and icon are mapped but never bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import app.model.audio.KeyValueRecord;

/**
 * Binds a KeyValueRecord's key to the title of an icon row.
 */
public class RowSelectionItemBindingImpl extends RowSelectionItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.imgIcon, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView titleView;

    public RowSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RowSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the CardView (slot 0). titleView (slot 1) has no id and is found by
        // its tag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Only cardView and titleView carried binding tags, so only their tags are cleared.
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 initial flags with 0x2, so the first pass sets the title.
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the item and 0x2 a full invalidate.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Slot 0 holds the registered record; other slots cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((KeyValueRecord) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed field as dirty.
    private boolean onChangeItem(KeyValueRecord Item, int fieldId) {
        // Only fieldId 0 is handled. A key change therefore shows only when the record reports all
        // properties changed, or when setItem is called again.
        if (fieldId == 0) {
            synchronized (this) {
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

        // Example: the flags are 0x1 after setItem and 0x2 after invalidateAll; either value
        // passes the 0x3 test, so both paths set the title.
        KeyValueRecord item = mItem;
        String itemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemKey null.
                if (item != null) {
                    // read item.key
                    itemKey = item.key;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same 0x3 mask is tested twice, so the title is set exactly when the key was
            // read.
            TextViewBindingAdapter.setText(this.titleView, itemKey);
        }
    }

    @Override
    public void setItem(@Nullable KeyValueRecord Item) {
        // Registering slot 0 routes the record's change events to onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with property id 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
