/*
 * Concrete binding for the life-purpose layout. The root and the two edits are found by their
 * binding tags in slots 0 to 2, and the button and ad container by id in slots 3 and 4. setNote
 * registers and stores the Tab, raises bit 0 and requests a rebind. executeBindings then copies
 * the title and value into the edits. The constructor ends with invalidateAll, so the first pass
 * writes null to both edits while no note is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Tab;

import com.syrarix.leadtosuccess.R;

/**
 * Binds a Tab's title and value into two edit fields. Bit 0 is the note and bit 1 is a full
 * invalidate.
 */
public class ActivityAddLifePurposeBindingImpl extends ActivityAddLifePurposeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveGoal, 3);
        sViewsWithIds.put(R.id.nativeadcontainer, 4);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAddLifePurposeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 covers slots 0 to 4; the id table fills slots 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAddLifePurposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], the container, is passed before bindings[3], the button, to match the
        // superclass parameter order.
        super(bindingComponent, root, 1, (EditText) bindings[1], (EditText) bindings[2], (FrameLayout) bindings[4],
                (Button) bindings[3]);
        // Clears the binding tags on the edits and root once mapping has used them.
        this.titleEdit.setTag(null);
        this.bodyEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this object
        // instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate rewrites both fields.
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
    public void setNote(Tab Note) {
        // Registers the note as local field 0, so its change events are routed to onChangeNote.
        updateRegistration(0, Note);
        // Stored after registration and before the bit is raised, so the scheduled pass reads this
        // note.
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The note is the only observed local field, at slot 0.
        switch (localFieldId) {
            case 0 :
                return onChangeNote((Tab) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object event (field id 0) triggers a rebind. A change reported for a single
     * field id returns false and leaves the edits untouched.
     */
    private boolean onChangeNote(Tab Note, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock, so a bit raised during this pass stays set for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteTitle = null;
        java.lang.String noteValue = null;
        Tab note = mNote;

        // Title and value always rebind together; a null note writes null to both edits.
        if ((dirtyFlags & 0x3L) != 0) {



                if (note != null) {
                    // read Note.title
                    noteTitle = note.title;
                    // read Note.value
                    noteValue = note.value;
                }
        }
        // Uses the same mask as the read above, so the edits are written exactly when the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, noteTitle);
            TextViewBindingAdapter.setText(this.bodyEdit, noteValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): note
            flag 1 (0x2L): null
        flag mapping end*/
}
