/*
 * Fills a card row from one MediaItem: a folder-color swatch, a check drawable, two images shown
 * or hidden by edit mode, and the name text. setItem and onFieldChange only OR bits into
 * dirtyFlags under the lock and request a rebind. executeBindings later takes the bits and
 * recomputes only the views whose mask they hit. The item is observed in local slot 0 and its
 * folder in slot 1, and slot 1 is re-registered on every pass that reads the color, so a folder
 * swap moves that observer. invalidateAll, called last in the constructor, makes the first pass
 * refresh every view.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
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

import com.syrarix.leadtosuccess.R;

import app.model.MediaItem;
import app.model.StatusInfo;

/**
 * Binds a MediaItem into a card. Dirty bits: 1 item replaced, 2 folder, 4 selected, 8 editMode, 16
 * name, 32 full rebind.
 */
public class RowAffirmationBindingImpl extends RowAffirmationBinding {

    public static final SparseIntArray viewIds;
    public final TextView nameText;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces it with 32.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slot 5 is the FrameLayout cast in the constructor; the other slots have no id here.
        viewIds.put(R.id.frameCheck, 5);
    }

    public RowAffirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array length, so slot 5, the highest index this class reads, must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, RowAffirmationBindingImpl.viewIds));
    }

    private RowAffirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, the two ids that updateRegistration
        // and onFieldChange use for the item and its folder.
        super(bindingComponent, root, 2, (FrameLayout)bindings[5], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[4],
                (CardView)bindings[0]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.cardRoot.setTag(null);
        this.nameText = (TextView)bindings[3];
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every view field is assigned, because it requests the pass that writes
        // to those views.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int secondImageVisibility;
        int thirdImageVisibility;
        boolean editMode;
        boolean selected;
        String itemName;
        long nameDirty;
        long bits;
        StatusInfo folder;
        long editModeDirty;
        long flags;
        // Flags are taken and cleared under the lock, so changes marked during this pass wait for
        // the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item is read once, after the snapshot; a setItem arriving mid-pass sets a fresh bit
        // for the next pass.
        MediaItem mediaInfo = this.item;
        // 63 is all six bits. Each mask below is one field bit plus 1 and 32, e.g. 35 = 32 | 2 | 1
        // for the color.
        long anyDirty = 63L & flags;
        // These defaults reach a view only when the item is null, because each view is written
        // only under the mask that also computes its value.
        Drawable drawable = null;
        int folderColor = 0;
        itemName = null;
        secondImageVisibility = 0;
        thirdImageVisibility = 0;
        if (anyDirty != 0L) {
            // Example: setItem leaves flags at 1, which falls in all four masks (35, 41, 49, 37),
            // so every view is refreshed; a name change leaves 16, which only mask 49 contains.
            if ((flags & 35L) != 0L) {
                folder = mediaInfo != null ? mediaInfo.folder : null;
                // onFieldChange() routes slot 1 to onChangeItemFolder. A null item or folder leaves the color
                // at 0.
                updateRegistration(1, folder);

                if (folder != null) {
                    // The int goes into a ColorDrawable as an ARGB color, so 0 is fully
                    // transparent.
                    folderColor = folder.colorValue();
                }
            }

            editModeDirty = flags & 41L;
            if (editModeDirty != 0L) {
                editMode = false;
                if (mediaInfo != null) {
                    editMode = mediaInfo.editMode;
                }

                if (editModeDirty != 0L) {
                    if (editMode) {
                        // These branch bits lie above 63, so none of the mask tests below see
                        // them.
                        flags |= 128L;
                        bits = 512L;
                    } else {
                        flags |= 64L;
                        bits = 256L;
                    }
                    flags |= bits;
                }

                // 0 is VISIBLE and 8 is GONE. An item in edit mode shows thirdImage and hides
                // secondImage; otherwise the reverse.
                thirdImageVisibility = editMode ? View.VISIBLE : View.GONE;
                secondImageVisibility = editMode ? View.GONE : View.VISIBLE;
            }

            // A null item leaves the name text null.
            nameDirty = flags & 49L;
            if (nameDirty != 0L) {
                if (mediaInfo != null) {
                    itemName = mediaInfo.name;
                }
            }

            bits = flags & 37L;
            if (bits != 0L) {
                selected = false;
                if (mediaInfo != null) {
                    selected = mediaInfo.selected;
                }
                if (bits != 0L) {
                    bits = selected ? 2048L : 1024L;

                    flags |= bits;
                }
                // The drawable is resolved with secondImage's context; a null item reads as
                // unselected and gets un_check_white.
                drawable = AppCompatResources.getDrawable(secondImage.getContext(), selected ? R.drawable.check_white : R.drawable.un_check_white);
            }
        }

        // Each setter tests the same mask used above, so a view is written only in a pass that
        // computed its value.
        if ((flags & 35L) != 0L)
            firstImage.setBackground(new ColorDrawable(folderColor));
        if ((flags & 37L) != 0L)
            secondImage.setImageDrawable(drawable);
        if ((flags & 41L) != 0L) {
            secondImage.setVisibility(secondImageVisibility);
            thirdImage.setVisibility(thirdImageVisibility);
        }
        if ((flags & 49L) != 0L)
            TextViewBindingAdapter.setText(nameText, itemName);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // 32 is in every mask in executeBindings(), so every view refreshes.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries events from the item, slot 1 from its folder; any other slot is ignored
        // with false.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            }

            return onChangeItemFolder((StatusInfo)object,  fieldId);
        }

        return onChangeItem((MediaItem)object,  fieldId);
    }


    /**
     * Maps item field ids to bits: 0 to 1, 34 to 2, 15 to 4, 31 to 8, 51 to 16; other ids return
     * false and set nothing. Example: id 31 sets 8, and only mask 41 holds 8, so only the two
     * visibilities change.
     */
    private boolean onChangeItem(MediaItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 is tracked; it sets bit 2, which only mask 35 holds, so just the color
     * swatch is redrawn.
     */
    private boolean onChangeItemFolder(StatusInfo folder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(MediaItem item) {
        // Bit 1 is in every mask, so a new item refreshes all four view groups.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of this binding with id 2, then requests the pass that applies bit 1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
