/*
 * Implements the to-do editor binding with a set of dirty bits that record what changed, so the
 * next pass rewrites only the affected edits. The constructor maps the inflated tree into a
 * ten-slot array, wires the views, tags the root and invalidates everything. setItem and property
 * callbacks from the registered model OR bits into mDirtyFlags under the object lock, then request
 * a rebind. executeBindings later swaps the flags out, reads title and description from the
 * current item, and writes each edit only when its mask matches.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrarix.leadtosuccess.R;

import app.model.CheckListModel;

/**
 * Binds a CheckListModel's title and message to two edits. Bit 0 is the item, bit 1 its message,
 * bit 2 its title, and bit 3 a full invalidate.
 */
public class ActivityAddToDoTaskBindingImpl extends ActivityAddToDoTaskBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 3 to 9, all below the length 10 given to mapBindings; slots 0
        // to 2 come from binding tags.
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.plaintext, 4);
        sViewsWithIds.put(R.id.checklist, 5);
        sViewsWithIds.put(R.id.uncheckRecyclerView, 6);
        sViewsWithIds.put(R.id.bodyView, 7);
        sViewsWithIds.put(R.id.addNewForCheckList, 8);
        sViewsWithIds.put(R.id.nativeadcontainer, 9);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAddToDoTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The public constructor only delegates. The array has to be built first because super()
        // must receive the views as arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAddToDoTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index picks each view, so swapping two indexes of the same type compiles but binds
        // the wrong view.
        super(bindingComponent, root, 1, (TextView) bindings[8], (EditText) bindings[2], (LinearLayout) bindings[7],
                (FrameLayout) bindings[5], (FrameLayout) bindings[9], (FrameLayout) bindings[4],
                (EditText) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[6]);
        // Clearing the tags that held binding markers leaves root as the only tagged view, and
        // that tag is set to this binding just below.
        this.titleEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageEdit.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is assigned, so the first scheduled pass finds all views.
        // The flags start with every bit set and are narrowed to 0x8 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both view masks (0xd and 0xb), so both edits are rewritten.
                mDirtyFlags = 0x8L;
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
    public void setItem(CheckListModel Item) {
        // Registration comes before the field write, so slot 0 listens to the new item and its
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports field id 4 to this binding's own observers before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CheckListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 62 sets bit 1 (message) and id 20 sets bit 2 (title); id 0 marks the whole item.
     * Other ids return false.
     */
    private boolean onChangeItem(CheckListModel Item, int fieldId) {
        if (fieldId == 62) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 0) {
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
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        // mItem is read once into a local, so the whole pass uses one item even if setItem runs
        // meanwhile. With a null item both strings stay null.
        CheckListModel item = mItem;
        java.lang.String itemTitle = null;

        // Both fields are read whenever any bit is set, but each edit is written only under its
        // own mask.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.description
                    itemMessage = item.description;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        // 0xd is bits 0, 2 and 3. A message-only change (0x2) therefore leaves the title edit as
        // it is.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, itemTitle);
        }
        // 0xb is bits 0, 1 and 3; a null item writes null to both edits.
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a title-only change sets 0x4, and 0x4 & 0xb is 0, so this write is skipped
            // and the message edit keeps its current text.
            TextViewBindingAdapter.setText(this.messageEdit, itemMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): item.description
            flag 2 (0x4L): item.title
            flag 3 (0x8L): null
        flag mapping end*/
}
