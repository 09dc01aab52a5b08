package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Row for editing an entry. Nothing is observed or bound, so the flags only track pending rebinds.
 */
public class BodyItemRawLayoutBindingImpl extends BodyItemRawLayoutBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewIds1 = new SparseIntArray();
        viewIds = viewIds1;
        // Slot 0 is the root LinearLayout, which has no id; the array holds 5 slots.
        viewIds1.put(R.id.handle, 1);
        viewIds.put(R.id.checkboxButton, 2);
        viewIds.put(R.id.itemName, 3);
        viewIds.put(R.id.removeItem, 4);
    }

    public BodyItemRawLayoutBindingImpl(DataBindingComponent p7, View p8) {
        this(p7, p8, ViewDataBinding.mapBindings(p7, p8, 5, null, BodyItemRawLayoutBindingImpl.viewIds));
    }

    private BodyItemRawLayoutBindingImpl(DataBindingComponent p7, View p8, Object[] p9) {
        // Slot 2 is passed first as the checkbox, then slot 1 as the handle, matching the base
        // constructor order.
        this(p7, p8, 0, (ImageView)p9[2], (ImageView)p9[1], (EditText)p9[3], (ImageView)p9[4], (LinearLayout)p9[0]);
    }

    private BodyItemRawLayoutBindingImpl(DataBindingComponent p6, View p7, int p8, ImageView p9, ImageView p10, EditText p11, ImageView p12, LinearLayout p13) {
        super(p6, p7, p8, p9, p10, p11, p12, p13);
        this.rootLayout.setTag(null);
        p7.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return true ^ this.dirtyFlags == 0L;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int p1, Object p2, int p3) {
        // No slots are handled, matching the count 0 passed to the base.
        return false;
    }
}
