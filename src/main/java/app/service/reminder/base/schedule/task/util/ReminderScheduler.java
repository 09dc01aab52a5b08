/*
 * Sets up and delivers the daily reminder without keeping any state of its own.
 * scheduleReminderJob enables ReminderReceiver, and scheduleReminderAlarm arms a repeating
 * broadcast to it. Each time the alarm fires, the receiver calls scheduleReminder for the channel
 * and then showNotification. The alarm and the tap action share request code NOTIFICATION_ID, but
 * one is a broadcast and the other an activity PendingIntent, so neither replaces the other.
 */
package app.service.reminder.base.schedule.task.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.syrarix.leadtosuccess.R;

import java.util.Calendar;

import app.util.BindingAdapters;

/**
 * The daily reminder: a notification channel, a daily alarm at the stored reminder time and the
 * receiver that the alarm wakes (ReminderReceiver), which shows the notification.
 */
public class ReminderScheduler {
    public static final String CHANNEL_ID = "dailyReminder";
    /**
     * Also used as the notification id, so each day's reminder replaces one still shown instead of
     * stacking.
     */
    public static final int NOTIFICATION_ID = 1201;

    /**
     * Makes the channel the reminder is shown in (Android 8 and later).
     */
    public static void scheduleReminder(Context context) {
        // Creating a channel whose id already exists adds no second channel, so this can run on
        // every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.daily_reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Sets the daily alarm at the stored hour and minute: today if that is still ahead, else
     * tomorrow. A new time replaces the alarm set before, since the PendingIntent is the same.
     */
    public static void scheduleReminderAlarm(Context context) {
        // Only the hour and minute of the stored millis count. For example, with a stored 07:30, a
        // call at 09:00 sets 07:30 tomorrow and a call at 06:00 sets 07:30 today; because of the
        // <=, a call at exactly 07:30:00 also moves to tomorrow.
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(BindingAdapters.getReminderTime(context));
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, stored.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, stored.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires on wall-clock time even while the device sleeps. FLAG_IMMUTABLE is
        // there because Android 12 and later require every PendingIntent to state its mutability.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(context, NOTIFICATION_ID, new Intent(context, ReminderReceiver.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Enables the receiver (off in the manifest until a reminder is first scheduled), so the
     * alarm reaches it.
     */
    public static void scheduleReminderJob(Context context) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, ReminderReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Shows the reminder with the given affirmation; a tap opens the app.
     */
    public static void showNotification(Context context, String text) {
        // The intent names only the launcher action, category and package, so a tap opens
        // whichever launcher activity this package declares.
        PendingIntent open = PendingIntent.getActivity(context, NOTIFICATION_ID,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Channels exist only from Android 8, so older versions use the builder without a channel
        // id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        // BigTextStyle lets a long affirmation expand past one line, and setAutoCancel clears the
        // notification when it is tapped.
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentIntent(open)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());
    }
}
