/*
 * Binds a CheckListModel to a task row. setViewModel registers the model as observed field 0,
 * stores it and sets bit 0x1. Property changes arrive through onFieldChange and onChangeViewModel,
 * which set one bit per property. executeBindings takes the bits under the lock, reads only the
 * values whose bits are set, and writes each view only when its mask matches. The description
 * drives both the body text and whether the body layout is shown, and the timestamp is formatted
 * with a format held in AppConstants.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import java.text.SimpleDateFormat;

import app.model.CheckListModel;
import app.util.AppConstants;
import app.util.AppUtils;

/**
 * Binds one CheckListModel to a task row: title, description, formatted timestamp and body
 * visibility.
 */
public class DiaryDataRowLayoutBindingImpl extends DiaryDataRowLayoutBinding  {

    /**
     * This id-to-slot table is read by mapBindings; its slots must not clash with the tagged slots
     * 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.cardmain, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.itemClickLayout, 8);
        sViewsWithIds.put(R.id.selectedItem, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout cardViewFrame;

    public DiaryDataRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots. Slots 5 to 9 come from view ids; slots 0 to 4 are views found through their
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DiaryDataRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that holds the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings needs the layout tag only to find the view, so the tag is cleared once the
        // view is mapped.
        this.titleView.setTag(null);
        this.viewTwoTextHint.setTag(null);
        this.cardViewFrame = (android.widget.FrameLayout) bindings[0];
        this.cardViewFrame.setTag(null);
        // bodyLayout is declared in the base class but filled here from slot 3, because the base
        // constructor does not receive it.
        this.bodyLayout = (android.widget.LinearLayout) bindings[3];
        this.bodyLayout.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the whole model, 0x2 the title, 0x4 the description, 0x8 the timestamp and 0x10 a
     * full invalidate.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x10 alone is enough, because every mask tested in executeBindings includes
            // it.
            mDirtyFlags = 0x10L;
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
        switch (localFieldId) {
            // Only slot 0 is registered, by setViewModel; any other slot falls through to false.
            case 0 :
                return onChangeViewModel((CheckListModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed field as dirty.
    private boolean onChangeViewModel(CheckListModel ViewModel, int fieldId) {
        // fieldId 0 means any property may have changed. The masks in executeBindings show that
        // 62, 20 and 53 refresh only the title, the description and the timestamp.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in every mask that executeBindings tests, so a whole-model change
                // refreshes every view.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, which tells the library that nothing needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during the
        // rebind is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The model is read once into a local, so one pass uses one model even if setViewModel
        // runs meanwhile.
        CheckListModel viewModel = mViewModel;
        // 0 is View.VISIBLE, which stays in place while the body text is not empty.
        int bodyLayoutVisibility = 0;
        String viewModelTimestampFormatted = null;
        String viewModelTitle = null;
        String viewModelDescription = null;

        // 0x1f covers every bit that can select a value. With flags of 0, nothing is read and no
        // view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The body length has no bit of its own. It is re-read only for a new model or a full
            // invalidate (mask 0x11). A null model counts as zero, so its body is hidden.
            if ((dirtyFlags & 0x11L) != 0) {
                // read viewModel.description.length() == 0
                boolean viewModelCountIsZero = (viewModel != null ? viewModel.description.length() : 0) == 0;
                if ((dirtyFlags & 0x11L) != 0) {
                    // Example: a description of "" has length 0, so this is true and the body
                    // becomes GONE. A description of "Buy milk" leaves the visibility at 0,
                    // VISIBLE.
                    if (viewModelCountIsZero) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // the body is hidden while the body text is empty
                if (viewModelCountIsZero) {
                    // GONE, unlike INVISIBLE, also takes the body out of layout.
                    bodyLayoutVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // For a null model, both the format and the formatted text stay null.
                SimpleDateFormat weekdayDateTimeFormat = viewModel != null ? AppConstants.weekdayDateTimeFormat : null;
                if (viewModel != null) {
                    // Example: flags 0x8 (timestamp only) pass the 0x19 mask, so only the
                    // timestamp is reformatted. Flags 0x2 or 0x4 skip this block.
                    viewModelTimestampFormatted = AppUtils.formatDate(viewModel.timestamp, weekdayDateTimeFormat);
                }
            }
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                // Flags 0x2 reach this read through mask 0x13. With 0x4 or 0x8 alone, the title
                // stays null and is not written, because the title view's mask does not match
                // either.
                viewModelTitle = viewModel.title;
            }
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                // A description-only change (0x4) passes 0x15 but not 0x11. The text is therefore
                // rewritten while the body visibility is left as it was.
                viewModelDescription = viewModel.description;
            }
        }
        // Each view is written only when one of its source bits is set. For example, flags 0x4
        // touch only titleView.
        if ((dirtyFlags & 0x15L) != 0) {
            // The description goes into titleView, not into the title view.
            TextViewBindingAdapter.setText(this.titleView, viewModelDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model writes null here, which clears the timestamp text.
            TextViewBindingAdapter.setText(this.viewTwoTextHint, viewModelTimestampFormatted);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // This is applied only for a new model or a full invalidate, matching the 0x11 mask
            // that computed the value.
            this.bodyLayout.setVisibility(bodyLayoutVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @Override
    public void setViewModel(@Nullable CheckListModel ViewModel) {
        // Slot 0 is the slot that onFieldChange matches, so this model's property changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        // Registration comes before the field write, and updateRegistration drops any model
        // previously held in slot 0.
        this.mViewModel = ViewModel;
        // Bit 0x1 makes the next pass read every model value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The views update on the next scheduled rebind, not inside this call.
        super.requestRebind();
    }
}
