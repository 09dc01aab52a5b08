/*
 * Keeps an image cell in step with a TextRecord by tracking pending work as bits in mDirtyFlags.
 * setItem and record change events set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, then sets the background and loads the image only for the masks
 * that match. Every access to mDirtyFlags is inside synchronized(this), so bits set during a pass
 * are kept for the next one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

import app.model.entry.TextRecord;
import app.util.AppUtils;
import app.util.BindingAdapters;

/**
 * Binds a TextRecord to a bordered image cell. The background follows the enabled field, and the
 * image is loaded from a path built from the record's name.
 */
public class RowImageIconBindingImpl extends RowImageIconBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4; zero means nothing
     * is pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public RowImageIconBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // No id map is passed. The two slots (0 for the root layout, 1 for the image) come from
        // bound views only.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }
    private RowImageIconBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot that setItem registers the
        // record in.
        super(component, root, 1
            , (ImageView) bindings[1]);
        // Clears the binding tag that mapBindings used to locate this view.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library find it from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings (0x5 and 0x7), so the next pass
                // sets both the background and the image.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, where the record is registered, is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TextRecord) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-record change (field id 0) sets 0x1. Field 57 sets 0x2, which falls only in mask
     * 0x7, so it refreshes the border but does not reload the image.
     */
    private boolean onChangeItem(TextRecord Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextRecord Item = mItem;
        boolean itemEnabled = false;
        android.graphics.drawable.Drawable enabledSelectBorderRoundedLine = null;
        String itemEnabledThrowConstantName = null;

        // Example: after setItem alone the flags are 0x1, which passes both the 0x7 and 0x5 tests,
        // so the background and the image are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            // Enabled selects select_border and anything else selects rounded_line. A null record
            // counts as not enabled.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (Item != null) {
                        itemEnabled = Item.enabled;
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if(itemEnabled) {
                    enabledSelectBorderRoundedLine = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.select_border);
                }
                else {
                    enabledSelectBorderRoundedLine = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.rounded_line);
                }
            }
            // The path is rebuilt only on a whole-record change or after invalidateAll. With a
            // null record the path stays null and null is passed to loadImage.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Item != null) {
                        // getImagePath builds the path from the record's name; a null name is
                        // passed to it as is.
                        itemEnabledThrowConstantName = AppUtils.getImagePath(Item.name);
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.imageView, itemEnabledThrowConstantName, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable is fetched and set again on every pass that matches 0x7, whether or not
            // enabled changed.
            this.rootLayout.setBackground(enabledSelectBorderRoundedLine);
        }
    }

    @Override
    public void setItem(@Nullable TextRecord Item) {
    // Registering in slot 0 replaces any earlier record in that slot, so only this record's events
    // reach onChangeItem.
    updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with property id 9; the views change only later, in
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
