/*
 * Shows a Tab's title and value in a text view and an edit text inside a card. setModel registers
 * the Tab as observable field 0, stores it and sets bit 1. A whole-object change on the registered
 * Tab sets the same bit through onFieldChange, and invalidateAll sets bit 2. executeBindings
 * copies and clears mDirtyFlags under the lock and writes both strings whenever bit 1 or 2 is
 * present.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import app.model.Tab;

/**
 * Binds a Tab's title and value into two views. The three ImageViews go to the base class.
 */
public class LifePurposeHolderBindingImpl extends LifePurposeHolderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 3. Slots 0 to 2 are the card, title text and value edit, which the
        // constructor reads without an id entry.
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }

    public long mDirtyFlags = -1L;

    public final CardView cardRoot;
    public final TextView titleText;
    public final EditText valueEdit;

    public LifePurposeHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is one past the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LifePurposeHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field 0 for the Tab that setModel passes to updateRegistration.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueEdit = (EditText) bindings[2];
        this.valueEdit.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Changes mDirtyFlags from -1 to 2 and requests the first pass, which writes null text
        // when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, then work on the copy. A change arriving meanwhile sets a
        // bit again and is seen next time.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // model is read without the lock; a setModel during the pass sets bit 1 again, and the new
        // model is bound in the next pass.
        Tab model = this.model;
        String title = null;
        String value = null;
        // Mask 3 covers bit 1 (model set or changed) and bit 2 (set by invalidateAll). A null model leaves
        // both strings null, and they are still passed to setText. Title goes to titleText and
        // value to valueEdit.
        if (((dirtyFlags & 3L) != 0) && (model != null)) {
            value = model.value;
            title = model.title;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one; otherwise a rebind replaces whatever was typed into valueEdit.
            TextViewBindingAdapter.setText(this.valueEdit, value);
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
            // Bit 2 lies inside mask 3, so the first executeBindings updates both views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Tab, is observed. Any field id other than 0 is ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(Tab Tab) {
        // Registering first moves observation from any previous Tab to this one, so the old Tab's
        // changes no longer mark this row dirty.
        updateRegistration(0, Tab);
        this.model = Tab;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners on this binding are told that field 10 changed; the views are updated only by
        // the rebind requested next.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
