/*
 * Binds the edit-value dialog layout with no data variables. mapBindings fills a five-slot array
 * from sViewsWithIds, with the root at 0. The private constructor casts slots 1 to 4 into the base
 * fields, keeps slot 0 as rootLayout, and tags root with itself. invalidateAll then sets one dirty
 * bit and asks for a rebind, which executeBindings answers by clearing the bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrarix.leadtosuccess.R;

/**
 * Wires the edit-value dialog. It observes no model.
 */
public class AlertDialogEditTextBindingImpl extends AlertDialogEditTextBinding  {

    /**
     * Static and filled once; every slot here must be at most 4 to fit the array of 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.etValue, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AlertDialogEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AlertDialogEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txtTitle, etValue and btnOk get the views of their ids (slots 1, 2 and 4);
        // txtDescription gets the one left, btnCancel (3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored under the dataBinding key next.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Its -1 initializer runs before the constructor body, so invalidateAll leaves it at 0x1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
