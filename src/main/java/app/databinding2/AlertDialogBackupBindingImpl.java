/*
 * Binds the backup dialog layout without data variables. mapBindings fills an eight-slot array,
 * with the root at 0 and seven id-mapped views at 1 to 7. The private constructor casts all seven
 * slots into the base fields, tags root with this binding, and calls invalidateAll. That sets the
 * one dirty bit and requests a rebind, and executeBindings then clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrarix.leadtosuccess.R;

/**
 * Binds the radio dialog layout. It has no bound expressions, so it only wires views and never
 * observes a model.
 */
public class AlertDialogBackupBindingImpl extends AlertDialogBackupBinding  {

    /**
     * Filled once in the static block; each id's slot must be below the array length of 8 given to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is a slot in the array built by mapBindings. Slot 0 is the root layout, so
        // the id-mapped views start at 1.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtDec, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.radioLocal, 4);
        sViewsWithIds.put(R.id.radioDrive, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnOk, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AlertDialogBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AlertDialogBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot: slot 3 must be the RadioGroup and slots
        // 4 and 5 RadioButtons, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; the next line stores this binding under the dataBinding key
        // for ViewDataBinding.getBinding.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stays -1 only until the constructor calls invalidateAll, which sets bit 0x1.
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


    /**
     * There is nothing to bind, so a rebind only clears the pending state that hasPendingBindings
     * reports.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
