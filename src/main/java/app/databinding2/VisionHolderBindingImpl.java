/*
 * Binds a Task to a card that shows an image, a title and an icon. setItemModel, the Task's
 * property changes reported through onFieldChange, and invalidateAll only OR bits into mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits in one step, then reads and
 * writes only the views whose masks they hit. A single property change therefore touches one view,
 * while a new item or a full invalidation touches all three.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Task;
import app.util.BindingAdapters;

/**
 * Card with an image loaded from the item's imagePath, a title text, and an icon whose visibility
 * follows the flags.
 */
public class VisionHolderBindingImpl extends VisionHolderBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10 before
     * any pass.
     */
    public long mDirtyFlags = -1L;

    public final CardView cardRoot;
    public final ImageView imageView;
    public final TextView textView;

    public VisionHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No include list and no id map are passed. The constructor reads slots 0 to 3 directly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private VisionHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to imgIcon in the base class. The 1 is the one watched object, the Task at
        // local field 0.
        super(bindingComponent, root, 1, (ImageView) bindings[3]);

        this.imgIcon.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        // Lets DataBindingUtil get this binding back from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int imgShareVisibility = 0;
        // Read once, so every value in one pass comes from the same Task even if setItemModel runs
        // meanwhile.
        Task itemModel = this.itemModel;
        // Mask 0x19 is bits 0x1, 0x8 and 0x10. When any of them is set, the icon gets 8
        // (View.GONE); no other visibility value is ever applied.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= 0x20L;
            }
            imgShareVisibility = View.GONE;
        }
        String bindingImagePath = null;
        // Mask 0x13 is bits 0x1, 0x2 and 0x10. A null item passes a null imagePath to loadImage.
        if (((dirtyFlags & 0x13L) != 0)) {
            if (itemModel != null) {
                bindingImagePath = itemModel.imagePath;
            }
        }
        String bindingTitle = null;
        // Mask 0x15 is bits 0x1, 0x4 and 0x10. A null item leaves the title null.
        if (((dirtyFlags & 0x15L) != 0)) {
            if (itemModel != null) {
                bindingTitle = itemModel.title;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.imgIcon.setVisibility(imgShareVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The third argument is always null here, and with no item the path is null too.
            BindingAdapters.loadImage(this.imageView, bindingImagePath, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.textView, bindingTitle);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks, so the first executeBindings refreshes the icon, image and title.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setItemModel, so other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // Field 0 sets 0x1, which is in every mask. 64 sets 0x2 (image only), 43 sets 0x4 (title
        // only), and 31 sets 0x8 (icon only).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else {
            // An unknown id returns false and leaves the flags alone, so no rebind follows.
            return false;
        }
        return true;
    }

    @Override
    public void setItemModel(Task ItemToDo) {
        // Moves the change observer from the previous Task to this one, so its later property
        // changes reach onFieldChange as local field 0.
        updateRegistration(0, ItemToDo);
        this.itemModel = ItemToDo;
        synchronized (this) {
            // Bit 0x1 makes a new item refresh all three views on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property id 14 goes to callbacks on this binding; requestRebind then schedules
        // executeBindings to apply bit 0x1.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
