/*
 * Shows a Label's title in txtLabel and leaves the add and delete icons unbound. setTextItem sets
 * bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and
 * clears the bits under the lock and sets the text when either bit is present. The Label is held
 * without any observer, so nothing inside it triggers a pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

public class SpinnerItemBindingImpl extends SpinnerItemBinding  {

    /**
     * Slots 2 and 3 are found by id. Slot 0 (the root) and slot 1 (txtLabel) are found through
     * tags, giving 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The resource ids here are the layout's addIcon and deleteIcon, exposed as imgAdd and
        // imgDelete.
        sViewsWithIds.put(R.id.addIcon, 2);
        sViewsWithIds.put(R.id.deleteIcon, 3);
    }
    // views
    public final LinearLayout mRoot;

    // Maps the layout's views, then hands them to the super constructor.
    public SpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the tagged slots have their tag cleared; imgAdd and imgDelete were mapped through
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // bindings[0] is the root layout, kept as mRoot.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.txtLabel.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with 0x2, so the first pass sets the label.
        invalidateAll();
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with 0x1 from setTextItem it forms the 0x3 mask
                // tested in executeBindings().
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so later edits to the Label are not seen until setTextItem
        // is called again.
        return false;
    }

    // Applies the item's text when its dirty bits are set.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any change set during the pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String textItemTitle = null;
        // Example: setTextItem leaves 0x1 and invalidateAll leaves 0x2; either value passes the
        // 0x3 test, so the title is read and set.
        app.model.Label textItem = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item binds null text to txtLabel.
                if (textItem != null) {
                    textItemTitle = textItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the same 0x3 test as above, so the text is applied exactly when it was read.
            TextViewBindingAdapter.setText(this.txtLabel, textItemTitle);
        }
    }
    @Override
    public  void setTextItem(app.model.Label TextItem) {
        // Unlike the folder and home bindings, the item is not registered, only stored and marked
        // dirty.
        this.mItem = TextItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with property id 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // Bit set of pending changes; all bits are set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
