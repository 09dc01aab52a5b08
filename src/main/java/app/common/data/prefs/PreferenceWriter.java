/*
 * Each call opens the preferences file by name and mode from the application context, so any
 * Context passed in, an activity included, reaches the same file.
 */
package app.common.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes one value into a preferences file of the application context.
 */
public class PreferenceWriter {

    public static void putBoolean(Context context, String file, int mode, String key, boolean value) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(file, mode).edit();
        editor.putBoolean(key, value);
        // commit() writes synchronously, so a read right after sees the new value.
        editor.commit();
    }
}
