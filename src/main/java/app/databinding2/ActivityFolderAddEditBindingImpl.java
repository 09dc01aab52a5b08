/*
 * Maps the add/edit form layout's views into ActivityFolderAddEditBinding and copies a StatusInfo
 * item's icon, name and colour into them. mapBindings fills a twelve-slot array from sViewsWithIds
 * and sIncludes, and the included toolbar's binding lands in slot 4. setEditItem registers the
 * item as local field 0, and the toolbar is field 1. Change events set bits in mDirtyFlags;
 * executeBindings reads and clears those bits under a lock, updates only the matching views, then
 * runs the toolbar's own bindings. invalidateAll and hasPendingBindings cover the toolbar as well
 * as this binding.
 */
package app.databinding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import app.util.BindingAdapters;

public class ActivityFolderAddEditBindingImpl extends ActivityFolderAddEditBinding  {

    /**
     * Records which layouts are included under which parent slot, so mapBindings can create their
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes; slots 1 to 3 have no id and are found by
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots. The toolbar layout is included under the root (slot 0) and its
        // binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {4}, new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 5);
        sViewsWithIds.put(R.id.linRoot, 6);
        sViewsWithIds.put(R.id.cardIcon, 7);
        sViewsWithIds.put(R.id.cardColor, 8);
        sViewsWithIds.put(R.id.imgBackground, 9);
        sViewsWithIds.put(R.id.btnAddEdit, 10);
        sViewsWithIds.put(R.id.nativeadcontainer, 11);
    }
    // views
    public final CardView cardBackground;

    // Maps the layout's views, then hands them to the super constructor.
    public ActivityFolderAddEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFolderAddEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the StatusInfo item and 1 is the included toolbar binding.
        super(bindingComponent, root, 2
            , (Button) bindings[10]
            , (CardView) bindings[8]
            , (CardView) bindings[7]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[2]
            , (ToolbarBindingBinding) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[11]
            , (NestedScrollView) bindings[5]
            );
        // Each view found by its binding tag has that tag cleared once it has been mapped;
        // linButtons is the root, in slot 0.
        this.edtTitle.setTag(null);
        this.imgIcon.setTag(null);
        this.linButtons.setTag(null);
        // cardBackground comes from tag slot 3 and exists only in this subclass; executeBindings
        // sets its colour.
        this.cardBackground = (CardView) bindings[3];
        this.cardBackground.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Because invalidateAll runs in the constructor, the first pass happens even before
        // setEditItem is called. With a null item, that pass writes a null icon, a null title and
        // colour 0.
        invalidateAll();
    }

    // Marks all bindings dirty, the included toolbar's too.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item replaced, 0x2 toolbar, 0x4 title, 0x8 card colour, 0x10
                // everything. The bit 0x10 alone matches all three masks executeBindings() uses (0x11, 0x15,
                // 0x19).
                mDirtyFlags = 0x10L;
        }
        // Resets the included toolbar's flags as well, so its views are rebound in the same pass
        // as this binding's.
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditItem((app.model.StatusInfo) object, fieldId);
            case 1 :
                // Local field 1 is the included toolbar binding; it is observed as a whole, so
                // only fieldId 0 matters for it.
                return onChangeToolbarBinding((ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditItem(app.model.StatusInfo EditItem, int fieldId) {
        // A whole-object change sets 0x1, which matches every mask in executeBindings(), so icon, title and
        // colour are all rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // the title changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // the card colour changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids are ignored and request no rebind.
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBindingBinding ToolbarBinding, int fieldId) {
        // For example, a toolbar-only change sets 0x2. 0x2 & 0x1d, 0x2 & 0x11, 0x2 & 0x15 and 0x2
        // & 0x19 are all zero, so executeBindings touches none of this binding's views and only
        // runs the toolbar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Applies the item's values whose dirty bits are set, then the toolbar's.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock lets changes that arrive during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String editItemTitle = null;
        int editItemCardColor = 0;
        java.lang.String editItemImage_icon = null;
        // mItem is read once, so the whole pass uses a single item.
        app.model.StatusInfo editItem = mItem;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 together. The toolbar bit 0x2 is left out, so a change
        // only in the toolbar reads nothing from the item.
        if ((dirtyFlags & 0x1dL) != 0) {


                // Mask 0x11: the icon is reloaded only when the item is replaced or on a full
                // pass. A title change (0x4) leaves it as it is.
                if ((dirtyFlags & 0x11L) != 0 && editItem != null) {
                    // The icon path comes from StatusInfo.iconPath(), and BindingAdapters.setImage
                    // loads it into imgIcon further down.
                    editItemImage_icon = editItem.iconPath();
                }
                // For example, a title change (fieldId 43) sets 0x4. 0x4 & 0x15 is nonzero, so the
                // name is read, while 0x4 & 0x11 and 0x4 & 0x19 are zero, so the icon and colour
                // are left alone.
                if ((dirtyFlags & 0x15L) != 0 && editItem != null) {
                    editItemTitle = editItem.name;
                }
                if ((dirtyFlags & 0x19L) != 0 && editItem != null) {
                    // color must be a string Color.parseColor accepts, such as "#RRGGBB";
                    // otherwise it throws IllegalArgumentException and the rest of the pass does
                    // not run.
                    editItemCardColor = Color.parseColor(editItem.color);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.setImage(this.imgIcon, editItemImage_icon, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.edtTitle, editItemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null item the colour stays 0, which makes the card background transparent.
            this.cardBackground.setCardBackgroundColor(editItemCardColor);
        }
        // This runs on every pass, after this binding's own views are set, whatever the flags are.
        toolbarContainer.executeBindingsInternal();
    }
    @Override
    public  void setEditItem(app.model.StatusInfo EditItem) {
        // Registering the item as field 0 sends its title (43) and colour (23) notifications to
        // onChangeEditItem.
        updateRegistration(0, EditItem);
        // mItem is stored before the dirty bit is set, so the scheduled pass reads the new item.
        this.mItem = EditItem;
        synchronized(this) {
            // The bit 0x1 matches all three view masks, so a new item refreshes the icon, title
            // and colour.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of property id 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    // Bit set of pending changes; all bits are set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
