/*
 * Applies a picked time of day to the fragment's reminderTime calendar, saves its millisecond
 * value under DAILY_REMINDER_TIME in userPref, and, when daily reminders are on, reschedules the
 * reminder through three scheduler calls.
 */
package app.affirmation.ui;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import com.syrarix.leadtosuccess.view.SettingFragment;

import java.util.Calendar;

import app.service.reminder.base.schedule.task.util.ReminderScheduler;
import app.util.BindingAdapters;

public class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener
{
    public final SettingFragment fragment;

    public ReminderTimeListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int min) {
        // Only hour and minute change; the date, seconds and milliseconds stay as they were, so
        // picking 7:30 on a calendar dated yesterday stores a past instant.
        fragment.reminderTime.set(Calendar.HOUR_OF_DAY, hour);
        fragment.reminderTime.set(Calendar.MINUTE, min);

        {
            Context context = fragment.context;
            long dailyReminder = fragment.reminderTime.getTimeInMillis();

            SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("userPref",
                    context.MODE_PRIVATE).edit();
            editor.putLong("DAILY_REMINDER_TIME", dailyReminder);
            editor.commit();
        }

        // With daily reminders off, the time is still saved but nothing is scheduled.
        if (BindingAdapters.isDailyReminder(fragment.context)) {
            ReminderScheduler.scheduleReminder(fragment.context);
            ReminderScheduler.scheduleReminderAlarm(fragment.context);
            ReminderScheduler.scheduleReminderJob(fragment.context);
        }

    }
}
