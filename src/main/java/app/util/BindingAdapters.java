/*
 * Static helpers shared by the data bindings and screens: Glide image loading with a placeholder,
 * thin wrappers over EasyPermissions and the connectivity check, and handing picked images on to
 * EasyImage callbacks. Most methods read or write one key of the private "userPref" preferences
 * through userPref. Each getter supplies the default used before anything is saved, and each
 * setter commits at once. The player's alias methods (isPlaybackOn, isAutoPlayEnabled, isRepeatOn)
 * read the same keys as the switches they wrap, so both sets of names always agree.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syrarix.leadtosuccess.R;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImageFiles;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers that the bindings and screens share: image loading, the "userPref" settings and
 * the permission checks.
 */
public class BindingAdapters {

    // ---- image loading (bindings)

    /**
     * Shows the image at a file path, an asset ("file:///android_asset/..." or a bare asset name),
     * a uri or a drawable's name; with no path, the placeholder.
     */
    public static void loadImage(ImageView view, String path, Drawable placeholder) {
        // A null, empty or whitespace-only path shows the placeholder without starting a Glide
        // request. Any other path is handed to Glide, and in that case the placeholder is not
        // used.
        if (path == null || path.trim().isEmpty()) {
            view.setImageDrawable(placeholder);
        } else {
            Glide.with(view.getContext()).load(path).into(view);
        }
    }

    public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void setImage(ImageView view, String path, Drawable placeholder) {
        loadImage(view, path, placeholder);
    }


    // ---- database and models

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }


    // ---- start, home and quote of the day

    /** The day (yyyy/MM/dd) the affirmation of the day was last picked; empty before the first. */
    public static String getLastDate(Context context) {
        // Read and written only as a string. Callers compare it as text, and "" means no pick has
        // happened yet.
        return userPref(context).getString("LAST_DATE", "");
    }

    public static void saveLastDate(Context context, String date) {
        // commit writes synchronously before returning, so a read straight after sees the new
        // value. Its boolean result is ignored.
        userPref(context).edit().putString("LAST_DATE", date).commit();
    }

    /** The id of the affirmation of the day; empty before the first pick. */
    public static String getSavedAffirmationId(Context context) {
        return userPref(context).getString("AFFIRMATION_ID", "");
    }

    public static void saveAffirmationId(Context context, String id) {
        // Stored beside LAST_DATE. Both keys are set by separate commits, so each write stands on
        // its own.
        userPref(context).edit().putString("AFFIRMATION_ID", id).commit();
    }


    // ---- affirmations and folders

    public static boolean hasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        // EasyPermissions passes the result to any receivers that implement its permission
        // callbacks; other objects are ignored.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> perms) {
        // True when the user has turned down a permission with "don't ask again", so asking again
        // shows no system prompt.
        return EasyPermissions.somePermissionPermanentlyDenied(host, perms);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline. A network that exists but is not
        // connected also returns false.
        return info != null && info.isConnected();
    }

    public static void showPickError(Activity activity) {
        Toast.makeText(activity, R.string.image_pick_error, Toast.LENGTH_SHORT).show();
    }

    /** A picked document or chooser result: its uri copied into a file for the callback. */
    public static void handlePickedUri(Intent data, Activity activity, DefaultCallback callback) {
        try {
            // A null data intent or a null uri throws inside the try, so it ends in the same error
            // toast as a failed copy.
            callback.onImagesPicked(Collections.singletonList(EasyImageFiles.pickedExistingPicture(activity, data.getData())));
        } catch (Exception e) {
            e.printStackTrace();
            showPickError(activity);
        }
    }

    /** A camera result: this app starts no camera, so there is no picture to hand on. */
    public static void pickImageFallback(Activity activity, DefaultCallback callback) {
        // callback is never called, so the caller receives no picture from this path, only the
        // toast.
        showPickError(activity);
    }

    // ---- settings, player and backup

    public static SharedPreferences userPref(Context context) {
        // The application context gives every caller, activity or not, the same private file.
        return context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
    }

    /** The daily reminder time; 8:00 today until one is picked. */
    public static long getReminderTime(Context context) {
        // Only the hour and minute are set. Seconds and millis stay at their current values, so
        // the default is 8:00 today plus the current seconds, and may already be in the past.
        Calendar eight = Calendar.getInstance();
        eight.set(Calendar.HOUR_OF_DAY, 8);
        eight.set(Calendar.MINUTE, 0);
        return userPref(context).getLong("DAILY_REMINDER_TIME", eight.getTimeInMillis());
    }

    public static boolean isDailyReminder(Context context) {
        return userPref(context).getBoolean("IS_DAILY_REMINDER", false);
    }

    public static boolean isBackgroundMusicEnabled(Context context) {
        // Music, voice-file playback, screen controls and the download button default to on. All
        // other switches default to off until saved.
        return userPref(context).getBoolean("ENABLE_BACKGROUND_MUSIC", true);
    }

    public static boolean isBackgroundVoiceEnabled(Context context) {
        return userPref(context).getBoolean("ENABLE_BACKGROUND_VOICE", false);
    }

    public static boolean isAutoPlayIntervalEnabled(Context context) {
        return userPref(context).getBoolean("ENABLE_AUTO_PLAY_INTERVAL", false);
    }

    public static boolean isLoopPlaying(Context context) {
        return userPref(context).getBoolean("LOOP_PLAYING", false);
    }

    public static boolean isPlayVoiceFile(Context context) {
        return userPref(context).getBoolean("PLAY_VOICE_FILE", true);
    }

    public static boolean isPlayAllInFolder(Context context) {
        return userPref(context).getBoolean("PLAY_ALL_IN_FOLDER", false);
    }

    public static boolean isPlayInRandomOrder(Context context) {
        return userPref(context).getBoolean("PLAY_IN_RANDOM_ORDER", false);
    }

    public static boolean isScreenControlsEnabled(Context context) {
        return userPref(context).getBoolean("SCREEN_CONTROLS", true);
    }

    public static boolean isShowDownloadButton(Context context) {
        return userPref(context).getBoolean("SHOW_DOWNLOAD_BUTTON", true);
    }

    /** The recorded background voice file, "" when there is none. */
    public static String getBackgroundVoicePath(Context context) {
        return userPref(context).getString("BACKGROUND_VOICE_PATH", "");
    }

    public static void setBackgroundVoicePath(Context context, String path) {
        userPref(context).edit().putString("BACKGROUND_VOICE_PATH", path).commit();
    }

    /** Seconds between two affirmations when auto-play is on. */
    public static Long defaultInterval(Context context) {
        // Always 10, whatever the context; the value is unboxed when it is passed to getLong.
        return 10L;
    }

    public static long getAutoPlayInterval(Context context) {
        // SharedPreferences.getLong throws ClassCastException if this key was ever saved as
        // another type.
        return userPref(context).getLong("AUTO_PLAY_INTERVAL", defaultInterval(context));
    }

    /** Minutes until the player stops. */
    public static Long defaultSleepTimer(Context context) {
        return 30L;
    }

    public static long getSleepTimer(Context context) {
        return userPref(context).getLong("SLEEP_TIMER", defaultSleepTimer(context));
    }

    /** The background music: an app song's name (song1..song5) or a copied file's path. */
    public static String selectedSongName(Context context) {
        // "song4" is the value returned until the user picks music.
        return userPref(context).getString("BACKGROUND_MUSIC", "song4");
    }

    public static void setSongPath(Context context, String song) {
        userPref(context).edit().putString("BACKGROUND_MUSIC", song).commit();
    }

    // The player's names for the switches above.
    /** The recorded background voice plays in place of the pages' own voice notes. */
    public static boolean isPlaybackOn(Context context) {
        return isBackgroundVoiceEnabled(context);
    }

    public static boolean isAutoPlayEnabled(Context context) {
        return isAutoPlayIntervalEnabled(context);
    }

    public static boolean isRepeatOn(Context context) {
        return isLoopPlaying(context);
    }



    // ---- journal, vision and life purpose

    /** Splits value around the regular expression regex (a journal body's markers). */
    public static String[] split(String value, String regex) {
        // regex is a regular expression, so characters such as "|" or "." must be escaped.
        // String.split drops trailing empty strings, so "a||" split on "\\|" gives just ["a"].
        return value.split(regex);
    }
}
