/*
 * Runs each time the daily alarm broadcast arrives. It checks the stored reminder switch, settles
 * the affirmation text from the database and the values BindingAdapters keeps, then makes sure the
 * channel exists and posts the notification.
 */
package app.service.reminder.base.schedule.task.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import app.data.AffirmationDao;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.BindingAdapters;

/**
 * Woken by the daily alarm: shows the day's affirmation (the one home shows) in the reminder
 * notification. With the reminder switched off it shows nothing.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BindingAdapters.isDailyReminder(context)) {
            return;
        }
        // The default text stands in when there is no affirmation yet.
        String text = AppConstants.defaultAffirmation;
        // Any exception from the database steps is printed and swallowed, so the notification
        // still goes out with the text set so far, which is the default unless the lookup
        // finished.
        try {
            AffirmationDao affirmationDao = AppDatabase.getInstance(context).affirmationDao();
            if (affirmationDao.countAll() > 0) {
                // Home's rule: one pick per calendar day, picked again when it is gone.
                String todaysDate = AppUtils.formatDate(System.currentTimeMillis(), AppConstants.slashDateFormat);
                if (!BindingAdapters.getLastDate(context).equalsIgnoreCase(todaysDate)
                        || affirmationDao.getAffirmationById(BindingAdapters.getSavedAffirmationId(context)) == null) {
                    BindingAdapters.saveAffirmationId(context, affirmationDao.getRandomAffirmationId());
                    BindingAdapters.saveLastDate(context, todaysDate);
                }
                text = affirmationDao.getAffirmationById(BindingAdapters.getSavedAffirmationId(context)).name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // scheduleReminder only creates the channel. It must come before showNotification, because
        // on Android 8 and later a notification posted to a missing channel is not shown.
        ReminderScheduler.scheduleReminder(context);
        ReminderScheduler.showNotification(context, text);
    }
}
