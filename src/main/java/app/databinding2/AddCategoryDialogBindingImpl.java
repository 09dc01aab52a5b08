/*
 * Binds the add-category dialog layout. mapBindings fills five slots from the view tree: slot 0 is
 * the root, and the ids title, message, cancelAction and okAction fill 1 to 4. The private
 * constructor hands those to the base as helperText, inputEdit, negativeButton and positiveButton.
 * After tagging the root with itself, it calls invalidateAll, and executeBindings clears the one
 * dirty bit that sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Dialog binding with no bound expressions. The views are held by the base class, and
 * executeBindings only clears the dirty flags.
 */
public class AddCategoryDialogBindingImpl extends AddCategoryDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor passes to the base
        // class. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.cancelAction, 3);
        sViewsWithIds.put(R.id.okAction, 4);
    }
    /**
     * Initialized to -1 before the constructor body, then set to 0x1 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public AddCategoryDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 is the array length: the root plus four ids, so every slot in sViewsWithIds must be at
        // most 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }
    private AddCategoryDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to and always returns
        // false.
        super(component, root, 0
            , (Button) bindings[3], (EditText) bindings[2], (Button) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored under the dataBinding key on root
        // next.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is the only state tracked here. It marks a pass as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
