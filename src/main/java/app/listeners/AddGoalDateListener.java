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
            Calendar instance = Calendar.getInstance();
            instance.set(1, year);
            instance.set(2, month);
            instance.set(5, dayOfMonth);
            // Hour and minute are set to their current values, so the goal keeps the current time
            // of day.
            instance.set(11, instance.get(11));
            instance.set(12, instance.get(12));
            this.activity.goal.dueDate = instance.getTimeInMillis();
            this.activity.goal.notifyChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
