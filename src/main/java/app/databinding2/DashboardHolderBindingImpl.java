/*
 * Binds one Task to a dashboard card. setGoal registers the Task as observed local field 0, stores
 * it and requests a rebind, and changes the Task reports reach onFieldChange, which turns field
 * ids 0, 64 and 43 into dirty bits. executeBindings snapshots those bits, reads title, day text,
 * image path and description from mGoal for the masks that match, then writes them to the views.
 * The day text depends on the clock but is rebuilt only when a pass covering mask 0x9 runs, not as
 * time passes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.customView.CustomSquareImageHeightView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.util.BindingAdapters;

public class DashboardHolderBindingImpl extends DashboardHolderBinding  {

    /**
     * Only the progress bar is found by id, in slot 5. The other slots are filled by mapBindings
     * from the layout and must match the casts below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 5);
    }
    /**
     * Dirty bits: 0x1 is goal replaced or whole-object change, 0x2 is field id 64, 0x4 is field id
     * 43, and 0x8 is a full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Cast from slot 1; a view of another type in the layout makes construction throw
     * ClassCastException.
     */
    public final CustomSquareImageHeightView image;
    public final TextView descriptionText;
    /**
     * Slot 4, written with the text built from the due date in executeBindings.
     */
    public final TextView daysLeftText;

    public DashboardHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: card 0, image 1, description 2, title 3, day text 4 and progress bar 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DashboardHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, where setGoal registers the Task.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        // initialize members
        this.title.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.image = (CustomSquareImageHeightView) bindings[1];
        this.image.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.daysLeftText = (TextView) bindings[4];
        this.daysLeftText.setTag(null);
        // bind the root element tag to the view class
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after every view field is assigned, because the pass it schedules writes to all
        // of them.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in every mask executeBindings tests (0x9, 0xb, 0xd), so every view rebinds.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits another thread sets during this pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueOfTaskTitle = null;
        // Read once into a local, so the whole pass works on one Task even if mGoal is replaced
        // meanwhile.
        app.model.Task goal = this.mGoal;
        String stringValueOfTaskImagePath = null;
        String  daysLeftTxt = null;
        String stringValueOfTaskDescription = null;

        // Each value is read only when its mask matches: title and days text on 0x9, image on 0xb
        // (adds 0x2), description on 0xd (adds 0x4).
        if (((dirtyFlags & 0xfL) != 0)) {
                if (((dirtyFlags & 0x9L) != 0)) {
                        // With a null goal every string stays null, so the views get null text and
                        // the image a null path.
                        if (goal != null) {
                            // read goal.title
                            stringValueOfTaskTitle = goal.title;
                        }
                        if (goal != null) {
                            // whole days between today and the due date, or the goal's state
                            StringBuilder builder = new StringBuilder();
                            // A due date of 0 or below counts as unset, and no day count is built.
                            if (goal.dueDate > 0L) {
                                // now and due keep exact instants, and they are what decides the
                                // past flag.
                                Calendar now = Calendar.getInstance();
                                now.setTimeInMillis(System.currentTimeMillis());
                                Calendar due = Calendar.getInstance();
                                due.setTimeInMillis(goal.dueDate);
                                // both dates at the same hour, minute and second
                                Calendar today = Calendar.getInstance();
                                today.set(Calendar.YEAR, now.get(Calendar.YEAR));
                                today.set(Calendar.MONTH, now.get(Calendar.MONTH));
                                today.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));
                                // Becomes true only in the else branch, when the due instant is
                                // already behind now.
                                boolean past = false;
                                today.set(Calendar.HOUR, 0);
                                today.set(Calendar.MINUTE, 0);
                                today.set(Calendar.SECOND, 0);
                                // Built like today, from a fresh Calendar that takes only the due
                                // date's year, month and day.
                                Calendar dueDay = Calendar.getInstance();
                                dueDay.set(Calendar.YEAR, due.get(Calendar.YEAR));
                                dueDay.set(Calendar.MONTH, due.get(Calendar.MONTH));
                                dueDay.set(Calendar.DAY_OF_MONTH, due.get(Calendar.DAY_OF_MONTH));
                                dueDay.set(Calendar.HOUR, 0);
                                dueDay.set(Calendar.MINUTE, 0);
                                dueDay.set(Calendar.SECOND, 0);
                                long difference;
                                // Past is decided on the exact instants, but days are counted
                                // between the normalised copies. A due time earlier today
                                // therefore gives a count of 0 with past set.
                                if (now.getTimeInMillis() <= due.getTimeInMillis()) {
                                    difference = Math.abs(dueDay.getTimeInMillis() - today.getTimeInMillis());
                                } else {
                                    // Subtracting in reverse gives the same magnitude as the other
                                    // branch; only past tells them apart.
                                    difference = Math.abs(today.getTimeInMillis() - dueDay.getTimeInMillis());
                                    past = true;
                                }
                                // Truncates to whole days: 172,800,000 ms gives 2, and 47 hours
                                // gives 1.
                                long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                                // A goal that is not pending shows Completed whatever its due
                                // date, and the day count goes unused.
                                if (!goal.pending) {
                                    builder.append("Completed");
                                } else {
                                    builder.append((int) days);
                                    builder.append(past ? " day(s) ago" : " day(s) left");
                                }
                            } else if (!goal.pending) {
                                builder.append("Completed");
                            } else {
                                builder.append("Pending");
                            }
                            // Assigned only when goal is non-null, so a null goal leaves the day
                            // text null.
                            daysLeftTxt = builder.toString();
                        }
                }
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (goal != null) {
                            // read goal.imagePath
                            stringValueOfTaskImagePath = goal.imagePath;
                        }
                }
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (goal != null) {
                            // read goal.description
                            stringValueOfTaskDescription = goal.description;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // All reads are done first, so every view is set from the one snapshot of flags and
            // goal.
            TextViewBindingAdapter.setText(this.title, stringValueOfTaskTitle);
            TextViewBindingAdapter.setText(this.daysLeftText, daysLeftTxt);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on 0xb, so a field-64 change reloads only the image.
            BindingAdapters.loadImage(this.image, stringValueOfTaskImagePath, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, stringValueOfTaskDescription);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Task registered by setGoal, is routed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoal((app.model.Task) object, fieldId);
            }
        return false;
    }
    /**
     * Maps a change on the registered Task to a dirty bit. Any other field id returns false and
     * schedules no rebind.
     */
    private boolean onChangeGoal(app.model.Task Goal, int fieldId) {
        // Bit 0x1 lies in all three masks 0x9, 0xb and 0xd, so a field-0 change refreshes every
        // view, as setGoal does.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else {
                if (fieldId == 64) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else {
                    // Bit 0x4 lies only in mask 0xd, so only the description is rewritten.
                    if (fieldId == 43) {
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
        // Moves the slot 0 observer to this Task. A null goal clears it, and every bound value
        // becomes null.
        updateRegistration(0, Goal);
        // Stored after the registration and before the dirty bit, so the rebind below reads the
        // new Task.
        this.mGoal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners with id 14 before the rebind is requested.
        notifyPropertyChanged(14);
        // Schedules executeBindings, which then sees bit 0x1 and rewrites every view.
        super.requestRebind();
    }

}
