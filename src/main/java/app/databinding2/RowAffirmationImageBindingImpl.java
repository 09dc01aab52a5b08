/*
 * Shows one MediaItem as a label and an icon loaded from the item's resolved path. setItem and
 * field events from the observed item set dirty bits under the lock and request a rebind.
 * executeBindings takes the bits, reloads the icon only when the item was replaced or everything
 * was invalidated, and rewrites the label for any bit. The constructor's invalidateAll schedules
 * the first full pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.MediaItem;
import app.util.BindingAdapters;

/**
 * Binds a MediaItem into a row with an icon and a label. Dirty bits: 1 item, 2 name field, 4 full
 * rebind.
 */
public class RowAffirmationImageBindingImpl extends RowAffirmationImageBinding {


    /**
     * All ones at first; invalidateAll in the constructor overwrites it with 4.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public RowAffirmationImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There is no id map; slots 0 to 2 are the root, icon and label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private RowAffirmationImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1: only slot 0, the model, is observed, and onFieldChange rejects
        // every other slot.
        super(bindingComponent, view, 1, (ImageView)bindings[1], (TextView)bindings[2]);

        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        // Keeps this binding on the root view under the dataBinding key, so it can be fetched back
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long newDirtyFlags;
        synchronized(this) {
            newDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once after the snapshot; a null model leaves both name and path null.
        MediaItem mediaItem = this.model;
        String name = null;
        String iconPath = null;
        // Mask 7 covers every bit for the label. Mask 5 = 4 | 1 leaves out the name bit, so a
        // name-only change does not reload the icon.
        if((newDirtyFlags & 7) != 0L) {
            if(mediaItem != null) {
                name = mediaItem.name;
            }
            if((newDirtyFlags & 5) != 0L && mediaItem != null) {
                iconPath = mediaItem.resolvePath();
            }
        }
        if((newDirtyFlags & 5) != 0L) {
            // iconPath stays null when there is no model.
            BindingAdapters.loadImage(this.iconImage, iconPath, null);
        }
        if((newDirtyFlags & 7) != 0L) {
            // With no model the label is set to null text.
            TextViewBindingAdapter.setText(this.labelText, name);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // 4 is in both masks in executeBindings(), so both views refresh.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        }
        return onChangeModel((MediaItem)object, fieldId);
    }

    /**
     * Field id 0 marks the item as a whole with bit 1; id 51 sets bit 2, which only mask 7 holds,
     * so just the label is rewritten. Other ids return false.
     */
    private boolean onChangeModel(MediaItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;

        } else if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding2.RowAffirmationImageBinding
    public void setItem(MediaItem info) {
        updateRegistration(0, info);

        this.model = info;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);

        // Bit 1 is in both masks, so a new item reloads the icon and rewrites the label.
        super.requestRebind();
    }

}
