/*
 * Takes an already inflated dialog root and lets ViewDataBinding.mapBindings collect the root and
 * nine id-tagged views into a ten-slot array. It then passes slots 1 to 9 to the base constructor
 * in that constructor's parameter order. With no variables, the dirty flag only records that a
 * rebind was asked for: invalidateAll sets it and calls requestRebind, executeBindings zeroes it,
 * and hasPendingBindings reads it, all under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * This binding has no variables. Nothing is observed (field count 0), and executeBindings only clears the flags.
 */
public class AlertDialogSoundRecorderBindingImpl extends AlertDialogSoundRecorderBinding  {

    /**
     * The slot numbers, not the order of the put calls, decide where mapBindings places each view.
     */
    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.affirmationLayout, 2);
        viewIdMap.put(R.id.affirmationVisible, 3);
        viewIdMap.put(R.id.affirmationText, 4);
        viewIdMap.put(R.id.imgReset, 5);
        viewIdMap.put(R.id.chronometer, 6);
        viewIdMap.put(R.id.imgPlayPause, 7);
        viewIdMap.put(R.id.btnCancel, 8);
        viewIdMap.put(R.id.btnOk, 9);
    }

    public AlertDialogSoundRecorderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 10 slots. The id map fills 1 to 9, and slot 0 is cast to the root
        // LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // the views are mapped once and handed to the super constructor
    private AlertDialogSoundRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters as 2 layout, 4 text, 3 switch, 8 Cancel, 9 OK, 6 chronometer, 7
        // play/pause, 5 reset and 1 title. A view of another type in any of these slots throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[4], (SwitchCompat) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (Chronometer) bindings[6], (ImageView) bindings[7], (ImageView) bindings[5], (TextView) bindings[1]);
        // Inside this constructor, a bare `root` is the View parameter. The field of the same name
        // is reached only as this.root.
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        // This keyed tag is separate from the plain tag cleared on the line above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every field is assigned, because the rebind it requests leads to
        // executeBindings.
        invalidateAll();
    }

    /**
     * Starts at -1, with every bit set, before the constructor body runs; invalidateAll then
     * narrows it to 1.
     */
    public long dirtyFlags = -1L;
    /**
     * The dialog's top-level LinearLayout, taken from slot 0.
     */
    public final android.widget.LinearLayout root;

    @Override
    public void executeBindings() {
        // Uses the same lock as the reads in hasPendingBindings and the write in invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This keeps hasPendingBindings() returning true until the next executeBindings clears the bit.
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }
}
