/*
 * Maps the goal detail layout's views into ActivityEditVisionBinding and copies a Task's fields
 * into them. setGoal observes the task as local field 0. The task's change events reach
 * onFieldChange and then onChangeGoal, which set dirty bits. executeBindings later reads those
 * bits under a lock, clears them and updates only the views whose masks match. invalidateAll marks
 * everything, so the first pass after construction fills every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import app.model.Task;
import app.util.AppUtils;
import app.util.BindingAdapters;

/**
 * Binds a Task into the row: status, end date, headline, body and image.
 */
public class ActivityEditVisionBindingImpl extends ActivityEditVisionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nativeadcontainer, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView goalImage;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView endDateText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;

    public ActivityEditVisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityEditVisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only nativeadcontainer has an id (slot 6). Slots 1 to 5 are found by tag, and slot 0 is
        // the root.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view found by its binding tag has that tag cleared once it has been mapped.
        this.rootLayout.setTag(null);
        this.goalImage = (android.widget.ImageView) bindings[1];
        this.goalImage.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.endDateText = (android.widget.TextView) bindings[3];
        this.endDateText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Because 0x10 is set here, the first executeBindings fills all five views even before
        // setGoal is called, writing nulls if no task is set.
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the whole task, 0x2 imageUri (fieldId 64), 0x4 headline (43), 0x8 body (27) and
     * 0x10 a full invalidate.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bit 0x10 on its own matches every mask in executeBindings: 0x11, 0x13, 0x15 and
            // 0x19.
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
        // Local field 0 is the task that setGoal registers; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeGoal((Task) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed field as dirty.
    private boolean onChangeGoal(Task Goal, int fieldId) {
        // fieldId 0 means any property may have changed, so every view refreshes.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id leaves the flags unchanged and returns false, so no rebind is
        // requested for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mGoal is read once, so the whole pass uses one task even if setGoal runs meanwhile.
        Task goal = mGoal;
        String goalDescription = null;
        String goalImageUri = null;
        String goalStatus = null;
        String goalEndDate = null;
        String goalTitle = null;

        // 0x1f covers all five bits; when no bit is set, no task field is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, a body change (fieldId 27) sets 0x8. 0x8 & 0x19 is nonzero, so the
            // description is read, while 0x8 & 0x13 and 0x8 & 0x15 are zero, so the image and
            // title stay as they are.
            if ((dirtyFlags & 0x19L) != 0 && goal != null) {
                goalDescription = goal.description;
            }
            if ((dirtyFlags & 0x13L) != 0 && goal != null) {
                goalImageUri = goal.imagePath;
            }
            if ((dirtyFlags & 0x11L) != 0 && goal != null) {
                // Status and end date have no bit of their own. They change only with a new task,
                // fieldId 0 or a full invalidate.
                goalStatus = goal.pending ? "Pending" : "Completed";
                long goalDueDate = goal.dueDate;
                // A timestamp of 0 gives "End Date: (Optional)". Any other value is formatted with
                // AppConstants.monthDayYearFormat after the "End Date: " prefix.
                goalEndDate = (new StringBuilder()).append("End Date: ").append(((goalDueDate) == (0) ? "(Optional)" : AppUtils.formatDate(goalDueDate, app.util.AppConstants.monthDayYearFormat))).toString();
            }
            if ((dirtyFlags & 0x15L) != 0 && goal != null) {
                goalTitle = goal.title;
            }
        }
        // A null task passes a null image uri.
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.setImageUrl(this.goalImage, goalImageUri, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // statusText shows the status and endDateText the end date.
            TextViewBindingAdapter.setText(this.statusText, goalStatus);
            TextViewBindingAdapter.setText(this.endDateText, goalEndDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, goalTitle);
        }
        // The masks here match the ones used when reading the values, so a view is written only
        // when its value was read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, goalDescription);
        }
    }
    @Override
    public void setGoal(@Nullable Task Goal) {
        // Registering slot 0 routes the task's change events to onChangeGoal.
        updateRegistration(0, Goal);
        this.mGoal = Goal;
        synchronized(this) {
            // The bit 0x1 matches all four masks, so a new task refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of property id 14 before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
