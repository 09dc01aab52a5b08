/*
 * Draws one StatusInfo folder into a card: name, count, check drawable, edit and delete icon
 * visibility, icon image and card color. setFolder and field-change callbacks only OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings later snapshots and clears the
 * bits, computes values only for the masks that are hit, then sets just those views. Each view
 * group has its own mask, so one field change touches only its views, while a replaced folder or a
 * full invalidate touches all of them. invalidateAll runs last in the constructor so the first
 * pass fills every view.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.StatusInfo;
import app.util.BindingAdapters;

import com.syrarix.leadtosuccess.R;

/**
 * Binds one StatusInfo folder to a folder card. Six dirty bits drive rebinding: bit 0 is the whole
 * folder, bits 1 to 4 are single fields, and bit 5 is a full invalidate (see the flag mapping
 * below).
 */
public class RowFolderBindingImpl extends RowFolderBinding  {

    /**
     * These views are found by id rather than by binding tag, each keyed to its slot in the
     * bindings array. Slots 7 to 9 must stay below the length 10 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameCheck, 7);
        sViewsWithIds.put(R.id.imgIconBack, 8);
        sViewsWithIds.put(R.id.frameManage, 9);
    }
    // views
    public final android.widget.TextView mboundView2;

    public RowFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 10: slots 7 to 9 come from the id table and the rest from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RowFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor. The index picks the view, so
        // swapping two indexes of the same type still compiles but binds the wrong view.
        super(bindingComponent, root, 1, (FrameLayout) bindings[7], (FrameLayout) bindings[9],
                (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[8], (CardView) bindings[0], (TextView) bindings[4]);
        // Clears the tags the views carried for mapBindings, leaving them free for other uses.
        this.checkIcon.setTag(null);
        this.editIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        // Taken from slot 2 and kept in this class, since it is not passed to the superclass.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.countText.setTag(null);
        // Keeps this binding on the root view under a keyed tag, so it can be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Called from the constructor after the field initializer has set mDirtyFlags to all ones, so
     * the first pass starts from 0x20 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 5 alone falls inside every view mask in
                // executeBindings (0x23, 0x25, 0x29, 0x31, 0x21), so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings takes the flags, and again after any setter
        // call or field event.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFolder(StatusInfo Folder) {
        // Observes the new folder as local field 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Folder);
        this.mFolder = Folder;
        synchronized(this) {
            // Bit 0 lies in every view mask, so a new folder, even null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with id 8, then requests the pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0, registered by setFolder, is the only observed slot; others return false.
            case 0 :
                return onChangeFolder((StatusInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed field id to its dirty bit: 43 to bit 1 (name), 57 to bit 2 (checked), 24 to
     * bit 3 (affirmationCount) and 31 to bit 4 (editMode). Id 0 marks the whole folder; any other
     * id returns false and schedules nothing.
     */
    private boolean onChangeFolder(StatusInfo Folder, int fieldId) {
        if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                // Example: a count change (24) sets 0x8; only mask 0x29 holds it, so countText
                // alone is rewritten.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                // Edit mode sets 0x10, held only by 0x31, so only the edit and delete icons
                // change.
                mDirtyFlags |= 0x10L;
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
        // Snapshot and clear under the lock, so a change arriving while views are being set raises
        // a new flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for values whose mask is missed; since each view is written only under the mask
        // that computes its value, they reach a view only through a null folder.
        java.lang.String folderName = null;
        boolean folderChecked = false;
        java.lang.String folderIconPath = null;
        int colorToInt = 0;
        java.lang.String javaLangLongToStringFolderAffirmationCount = null;
        int folderEditModeViewVISIBLEViewGONE = 0;
        boolean folderEditMode = false;
        int folderEditModeViewGONEViewVISIBLE = 0;
        // Folder is read once, after the snapshot; a setFolder arriving mid-pass sets a new bit
        // for the next pass.
        StatusInfo folder = mFolder;
        Drawable imgCheckIconContextGetDrawableFolderCheckedR_drawable_check_whiteR_drawable_un_check_white = null;

        // 0x3f covers bits 0 to 5, that is, any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x23 is bits 0, 1 and 5: folder replaced, name changed, or full invalidate. A
                // null folder leaves the name null.
                if ((dirtyFlags & 0x23L) != 0 && folder != null) {
                    // read folder.name
                    folderName = folder.name;
                }

                // A null folder reads as unchecked and gets the un_check_white drawable.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (folder != null) {
                        // read folder.checked
                        folderChecked = folder.checked;
                    }
                    // Bits 0x40 and 0x80 record the branch taken; they lie above 0x3f and no view
                    // mask includes them.
                    if (folderChecked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // read folder.checked ? R.drawable.check_white : R.drawable.un_check_white
                    imgCheckIconContextGetDrawableFolderCheckedR_drawable_check_whiteR_drawable_un_check_white = AppCompatResources.getDrawable(checkIcon.getContext(), folderChecked ? R.drawable.check_white : R.drawable.un_check_white);
                }

                // A null folder reads as not in edit mode: the edit icon is visible and the delete
                // icon is gone.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (folder != null) {
                        // read folder.editMode
                        folderEditMode = folder.editMode;
                    }
                    // 0x100 to 0x800 likewise record the branch only and are tested nowhere below.
                    if (folderEditMode) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    // read folder.editMode ? View.GONE : View.VISIBLE
                    folderEditModeViewGONEViewVISIBLE = ((folderEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read folder.editMode ? View.VISIBLE : View.GONE
                    folderEditModeViewVISIBLEViewGONE = ((folderEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // With a null folder the icon path stays null and the card color is 0, which as an
                // ARGB int is fully transparent.
                if ((dirtyFlags & 0x21L) != 0 && folder != null) {
                    // Under 0x21 the path and color are read only for a replaced folder or a full
                    // invalidate, so a name, check, count or edit-mode change never reloads the
                    // image.
                    folderIconPath = folder.iconPath();
                    colorToInt = folder.colorValue();
                }

                // 0x29 is bits 0, 3 and 5. A null folder shows "0" rather than empty text.
                if ((dirtyFlags & 0x29L) != 0) {
                    // read folder.affirmationCount
                    javaLangLongToStringFolderAffirmationCount = java.lang.Long.toString(folder != null ? folder.affirmationCount : 0L);
                }
        }
        // Each view is set only when one of its source bits is dirty, using the value computed
        // above under the same mask.
        if ((dirtyFlags & 0x25L) != 0) {
            this.checkIcon.setImageDrawable(imgCheckIconContextGetDrawableFolderCheckedR_drawable_check_whiteR_drawable_un_check_white);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // editIcon gets the GONE-when-editing value and deleteIcon the opposite, so in edit
            // mode the delete icon shows in place of the edit icon.
            this.editIcon.setVisibility(folderEditModeViewGONEViewVISIBLE);
            this.deleteIcon.setVisibility(folderEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null path is passed straight to loadImage when there is no folder.
            BindingAdapters.loadImage(this.iconView, folderIconPath, null);
            // The card color is set in the same pass as the icon, so both follow the same folder.
            this.cardView.setCardBackgroundColor(colorToInt);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A null folder writes null text.
            TextViewBindingAdapter.setText(this.mboundView2, folderName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Example: an affirmationCount of 12 becomes the text "12" through Long.toString.
            TextViewBindingAdapter.setText(this.countText, javaLangLongToStringFolderAffirmationCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): folder
            flag 1 (0x2L): folder.name
            flag 2 (0x4L): folder.checked
            flag 3 (0x8L): folder.affirmationCount
            flag 4 (0x10L): folder.editMode
            flag 5 (0x20L): null
            flag 6 (0x40L): folder.checked ? R.drawable.check_white : R.drawable.un_check_white
            flag 7 (0x80L): folder.checked ? R.drawable.check_white : R.drawable.un_check_white
            flag 8 (0x100L): folder.editMode ? View.VISIBLE : View.GONE
            flag 9 (0x200L): folder.editMode ? View.VISIBLE : View.GONE
            flag 10 (0x400L): folder.editMode ? View.GONE : View.VISIBLE
            flag 11 (0x800L): folder.editMode ? View.GONE : View.VISIBLE
        flag mapping end*/
}
