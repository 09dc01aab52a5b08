/*
 * Saves a typed sleep-timer value under SLEEP_TIMER in userPref, using the app's default sleep
 * timer when the text does not parse as a long.
 */
package app.affirmation.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.callback.StringCallback;
import app.util.BindingAdapters;

public class SleepTimerListener implements StringCallback
{
    public final SettingFragment fragment;

    public SleepTimerListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueEntered(String value) {
        Long sleepTimer;
        try {
            // Text Long.valueOf rejects, such as "10 min" or "2.5", is replaced by the default;
            // negative numbers are stored unchanged.
            sleepTimer = Long.valueOf(value);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            sleepTimer = BindingAdapters.defaultSleepTimer(fragment.context);
        }

        Context context = fragment.context;

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("userPref",
                context.MODE_PRIVATE).edit();
        editor.putLong("SLEEP_TIMER", sleepTimer);
        editor.commit();
    }
}
