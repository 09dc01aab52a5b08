/*
 * Concrete data binding for the goal layout. It maps the layout's views into indexed slots, passes
 * them to the superclass and copies a Task's title, description and due date into three EditTexts.
 * Changes arrive as dirty bits: setGoal, invalidateAll and onChangeGoal set them under the object
 * lock, and requestRebind schedules executeBindings. That method clears the bits and writes only
 * the text views whose mask matches. Construction ends with invalidateAll, so the first pass
 * writes all three fields, which stay empty while no goal is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import app.util.AppUtils;

public class ActivityAddGoalBindingImpl extends ActivityAddGoalBinding  {

    /**
     * Slots 4 to 12 come from ids. Slots 1 to 3 hold the description, goal and date text, and slot
     * 0 holds the root. Each slot must match its cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goalSpeaker, 4);
        sViewsWithIds.put(R.id.categorySpinner, 5);
        sViewsWithIds.put(R.id.descriptionSpeaker, 6);
        sViewsWithIds.put(R.id.clearEndDat, 7);
        sViewsWithIds.put(R.id.datePicker, 8);
        sViewsWithIds.put(R.id.pending, 9);
        sViewsWithIds.put(R.id.completed, 10);
        sViewsWithIds.put(R.id.addProfile, 11);
        sViewsWithIds.put(R.id.llads, 12);
    }
    /**
     * Bits: 0x1 is goal replaced or whole-object change, 0x2 is field id 43, 0x4 is field id 27,
     * and 0x8 is a full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ActivityAddGoalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the 12 views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAddGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed object, the goal. The index in each cast
        // decides which view a field receives: descriptionText is slot 1, goalText slot 2 and
        // dateText slot 3. A wrong index between views of the same type binds the wrong view
        // without any error.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (android.widget.Button) bindings[9]
            );
        // initialize members
        this.dateText.setTag(null);
        // Clears the binding tags left on the bound views once mapBindings has placed them.
        this.descriptionText.setTag(null);
        this.goalText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bind the root element tag to the view class
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field is set, because the pass it schedules reads those fields.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in 0x9, 0xb and 0xd, so every text view rebinds.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one raised after the last snapshot, means work is
            // pending.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set meanwhile are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTaskGoalName = null;
        java.lang.String dueDate = null;
        app.model.Task goal = this.mGoal;
        java.lang.String stringValueOfTaskDescription = null;

        // 0xf spans all four bits, so with none set nothing is read or written.
        if (((dirtyFlags & 0xfL) != 0)) {
                // Goal name rebinds on 0xd: the whole-goal bits plus 0x4 from field id 27.
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (goal != null) {
                            // read goal.title
                            stringValueOfTaskGoalName = goal.title;
                        }
                }
                // Description rebinds on 0xb: adds 0x2 from field id 43.
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (goal != null) {
                            // read goal.description
                            stringValueOfTaskDescription = goal.description;
                        }
                }
                // The due date reacts only to 0x9, so a change to it shows only after a
                // whole-object change, setGoal or invalidateAll.
                if (((dirtyFlags & 0x9L) != 0)) {
                        if (goal != null) {
                            // read goal.dueDate
                            long goalDueDate = goal.dueDate;
                            // read goal.dueDate == 0
                            boolean goalDueDateEquals0 = (goalDueDate) == (0L);

                                // an unset due date shows as empty text
                                dueDate = ((goalDueDateEquals0) ? "" : AppUtils.formatDate(goalDueDate, app.util.AppConstants.monthDayYearFormat));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Each write uses the same mask as the read that produced its value, so a view is
            // never overwritten with a null left by a skipped read.
            TextViewBindingAdapter.setText(this.dateText, dueDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, stringValueOfTaskDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.goalText, stringValueOfTaskGoalName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the goal registered by setGoal. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeGoal((app.model.Task) object, fieldId);
            }
        return false;
    }
    /**
     * For a whole-object change or field id 43 or 27, it raises the matching bit and returns true,
     * which makes the framework schedule a rebind. Any other field id returns false and changes
     * nothing.
     */
    private boolean onChangeGoal(app.model.Task Goal, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else {
                if (fieldId == 43) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else {
                    if (fieldId == 27) {
                        synchronized(this) {
                            mDirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                }
            }
        return false;
    }

    @Override
    public void setGoal(app.model.Task Goal) {
        // Re-points the slot 0 observer to the new Task. A null goal clears it, and every text
        // view gets null.
        updateRegistration(0, Goal);
        // Stored after registration and before the bit is raised, so the scheduled pass reads this
        // goal.
        this.mGoal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // requestRebind coalesces requests, so several setGoal calls before the next frame lead to
        // a single executeBindings.
        super.requestRebind();
    }

}
