/*
 * Saves a typed auto-play interval in the userPref preferences under AUTO_PLAY_INTERVAL, using the
 * app's default interval whenever the text is not a whole number.
 */
package app.affirmation.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.callback.StringCallback;
import app.util.BindingAdapters;

public class AutoPlayIntervalListener implements StringCallback
{
    public final SettingFragment fragment;

    public AutoPlayIntervalListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueEntered(String value) {
        Long interval;
        try {
            // Negative numbers parse and are stored unchanged; only text that Long.valueOf
            // rejects, such as "5.5" or " 10" with its space, gets the default.
            interval = Long.valueOf(value);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            interval = BindingAdapters.defaultInterval(fragment.context);
        }

        Context context = fragment.context;

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("userPref",
                context.MODE_PRIVATE).edit();
        editor.putLong("AUTO_PLAY_INTERVAL", interval);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
}
