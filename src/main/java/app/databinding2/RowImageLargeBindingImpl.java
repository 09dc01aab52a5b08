/*
 * Binds a TextRecord to a row of two layouts and an icon with a dirty-bit scheme. setViewModel and
 * record events set bits in mDirtyFlags and request a rebind, and executeBindings takes the bits
 * under the lock and applies only the branches whose masks match. The record's value field
 * supplies the url the icon loads. Views are found only by tag, so the constructor clears each tag
 * once it holds the view.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

import app.model.entry.TextRecord;
import app.util.BindingAdapters;

/**
 * Binds a TextRecord to a color row. The enabled state picks the icon border and the right-side
 * background, and the url loads the icon.
 */
public class RowImageLargeBindingImpl extends RowImageLargeBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.ImageView iconView;

    public RowImageLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map: all three views are reached through layout tags, with slot 0 as the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RowImageLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the one observable slot that setViewModel uses.
        super(bindingComponent, root, 1
            );
        // bindings[0] is the root, so leftLayout is the row itself.
        this.leftLayout = (android.widget.LinearLayout) bindings[0];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[1];
        this.rightLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        // Registers this binding on the root under the dataBinding id so the library can find it
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 flags with 0x4, so the first pass runs every
        // branch.
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the whole model, 0x2 is enabled (fieldId 57) and 0x4 a full invalidate.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Slot 0 is the only registered slot; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextRecord) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed field as dirty.
    private boolean onChangeViewModel(TextRecord ViewModel, int fieldId) {
        // Only fieldId 0 and 57 are handled. Any other property change returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for this change.
            return true;
        }
        else if (fieldId == 57) {
            synchronized (this) {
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

        // The model is read once, so all branches of the pass use the same record.
        TextRecord viewModel = mViewModel;
        boolean viewModelIsEnabled = false;
        int rightLayoutAndroidColorBlackRightLayoutAndroidColorWhiteViewModelIsEnabled1 = 0;
        int viewModelIsEnabled1 = 0;
        Drawable iconViewAndroidDrawableSelectBorderIconViewAndroidDrawableRoundedLineViewModelIsEnabled = null;
        String viewModelUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model reads as disabled.
            if (viewModel != null) {
                viewModelIsEnabled = viewModel.enabled;
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEnabled) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

                viewModelIsEnabled1 = ((viewModelIsEnabled) ? (1) : (0));
                // Enabled gives select_border and black. Disabled or a null model gives
                // rounded_line and white.
                iconViewAndroidDrawableSelectBorderIconViewAndroidDrawableRoundedLineViewModelIsEnabled = AppCompatResources.getDrawable(iconView.getContext(), viewModelIsEnabled1 != 0 ? R.drawable.select_border : R.drawable.rounded_line);
                // getColorFromResource resolves the color through the right layout's context.
                rightLayoutAndroidColorBlackRightLayoutAndroidColorWhiteViewModelIsEnabled1 = ViewDataBinding.getColorFromResource(rightLayout, viewModelIsEnabled1 != 0 ? R.color.black : R.color.white);
        }
        // The url is not tied to bit 0x2, so toggling enabled does not reload the image.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelUrl = viewModel.value;
                }
        }
        // Example: after setViewModel the flags are 0x1, which passes both this test and the 0x5
        // test, so both backgrounds are set and the icon reloads.
        if ((dirtyFlags & 0x7L) != 0) {
            // A new ColorDrawable is created on every pass through this branch.
            this.rightLayout.setBackground(new ColorDrawable(rightLayoutAndroidColorBlackRightLayoutAndroidColorWhiteViewModelIsEnabled1));
            this.iconView.setBackground(iconViewAndroidDrawableSelectBorderIconViewAndroidDrawableRoundedLineViewModelIsEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model passes a null url.
            BindingAdapters.setImageUrl(this.iconView, viewModelUrl, null);
        }
    }
    @Override
    public void setViewModel(@Nullable TextRecord ViewModel) {
        // Registering slot 0 routes this record's change events to the case 0 branch of
        // onFieldChange.
        updateRegistration(0, ViewModel);
        // The record is stored before the 0x1 bit is set, so the rebind that bit triggers reads
        // the new record.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with property id 9; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
