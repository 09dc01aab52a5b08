/*
 * Turns a date chosen in a DatePickerDialog into the goal's due date. The chosen year, month and
 * day replace those of the current moment, and the result goes into activity.goal.dueDate in epoch
 * milliseconds before the goal's observers are notified.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.syrarix.leadtosuccess.activities.AddGoalActivity;

import java.util.Calendar;

public class AddGoalDateListener implements DatePickerDialog.OnDateSetListener
{
    public final AddGoalActivity activity;

    public AddGoalDateListener(AddGoalActivity addGoalActivity) {
        this.activity = addGoalActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        try {
            // Starts from now, so the due date keeps the hour, minute, second and millisecond of
            // the moment the date was set.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // The picker delivers a zero-based month, and Calendar.MONTH is zero-based too, so the
            // value needs no shift.
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            this.activity.goal.dueDate = calendar.getTimeInMillis();
            this.activity.goal.notifyChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
