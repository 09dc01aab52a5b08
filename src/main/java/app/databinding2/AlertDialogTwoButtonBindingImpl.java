/*
 * Binds a dialog with a title, a description and two buttons. mapBindings collects them from the
 * root, and the base stores them as its four positional fields, so txtFirst is Cancel, txtSecond
 * OK, txtThird the description and txtFourth the title. With nothing bound, invalidateAll sets the
 * dirty flag to 1 and requests a rebind, executeBindings zeroes it, and hasPendingBindings reads
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Dialog binding with five slots: the root layout at 0 and four text views mapped by id.
 */
public class AlertDialogTwoButtonBindingImpl extends AlertDialogTwoButtonBinding {

    /**
     * Slots 1 to 4 must stay in step with the indexes the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtDec, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public AlertDialogTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 covers indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AlertDialogTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is btnCancel (3), btnOk (4), txtDec (2), txtTitle (1), as mapped above and not in
        // index order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]);
        // Slot 0 is the root layout; its plain tag is cleared and the binding itself is attached
        // under the dataBinding key.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
     * Sets 1 so work is pending. executeBindings only clears it, as nothing is bound by expression.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so there is no observed object whose change
        // could be accepted.
        return false;
    }
}
