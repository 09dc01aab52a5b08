/*
 * Binds a list row that offers adding a new item. mapBindings fills four slots from the row root
 * and three ids, the base stores them, and the root is tagged with this binding. With no
 * variables, the dirty flag only records that a rebind was requested, and executeBindings has
 * nothing else to do.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Four slots and no expressions: root layout at 0, handle at 1, img at 2, add-new text at 3.
 */
public class BodyAddItemRawLayoutBindingImpl extends BodyAddItemRawLayoutBinding {

    /**
     * Slot 0 is left for the root, which goes straight to the base as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.addNewForCheckList, 3);

    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public BodyAddItemRawLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BodyAddItemRawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Argument order differs from index order: the text (3) comes before the handle (1) and
        // img (2).
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[2]);

        // rootLayout was stored by super from bindings[0], so this clears the root layout's plain
        // tag.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs as the last step, so the rebind it requests finds every field assigned.
        invalidateAll();
    }

    /**
     * Nothing is bound, so executeBindings only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    /**
     * Sets the only flag value used here and schedules a rebind, which executeBindings answers by
     * zeroing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
