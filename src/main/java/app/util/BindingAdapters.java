package app.util;

import android.content.Context;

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
    public static void loadImage(android.widget.ImageView view, String path, android.graphics.drawable.Drawable placeholder) {
        if (path == null || path.trim().isEmpty()) {
            view.setImageDrawable(placeholder);
        } else {
            b.b.a.b_2.d(view.getContext()).k(path).w(view);
        }
    }

    public static void setImageUrl(android.widget.ImageView view, String url, android.graphics.drawable.Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void setImage(android.widget.ImageView view, String path, android.graphics.drawable.Drawable placeholder) {
        loadImage(view, path, placeholder);
    }


    // ---- database and models

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }


    // ---- start, home and quote of the day

    /** The day (yyyy/MM/dd) the affirmation of the day was last picked; empty before the first. */
    public static String getLastDate(Context context) {
        return userPref(context).getString("LAST_DATE", "");
    }

    public static void saveLastDate(Context context, String date) {
        userPref(context).edit().putString("LAST_DATE", date).commit();
    }

    /** The id of the affirmation of the day; empty before the first pick. */
    public static String getSavedAffirmationId(Context context) {
        return userPref(context).getString("AFFIRMATION_ID", "");
    }

    public static void saveAffirmationId(Context context, String id) {
        userPref(context).edit().putString("AFFIRMATION_ID", id).commit();
    }


    // ---- affirmations and folders

    public static boolean hasPermissions(android.content.Context context, String... perms) {
        return pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, perms);
    }

    public static void requestPermissions(android.app.Activity host, String rationale, int requestCode, String... perms) {
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static boolean somePermissionPermanentlyDenied(android.app.Activity host, java.util.List<String> perms) {
        return pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(host, perms);
    }

    public static boolean isNetworkConnected(android.content.Context context) {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showPickError(android.app.Activity activity) {
        android.widget.Toast.makeText(activity, com.syrarix.leadtosuccess.R.string.image_pick_error, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** A picked document or chooser result: its uri copied into a file for the callback. */
    public static void handlePickedUri(android.content.Intent data, android.app.Activity activity, f.a.a.a_2 callback) {
        try {
            callback.onImagesPicked(java.util.Collections.singletonList(f.a.a.c_2.a(activity, data.getData())));
        } catch (Exception e) {
            e.printStackTrace();
            showPickError(activity);
        }
    }

    /** A camera result: this app starts no camera, so there is no picture to hand on. */
    public static void pickImageFallback(android.app.Activity activity, f.a.a.a_2 callback) {
        showPickError(activity);
    }

    // ---- settings, player and backup

    public static android.content.SharedPreferences userPref(android.content.Context context) {
        return context.getApplicationContext().getSharedPreferences("userPref", android.content.Context.MODE_PRIVATE);
    }

    /** The daily reminder time; 8:00 today until one is picked. */
    public static long getReminderTime(android.content.Context context) {
        java.util.Calendar eight = java.util.Calendar.getInstance();
        eight.set(java.util.Calendar.HOUR_OF_DAY, 8);
        eight.set(java.util.Calendar.MINUTE, 0);
        return userPref(context).getLong("DAILY_REMINDER_TIME", eight.getTimeInMillis());
    }

    public static boolean isDailyReminder(android.content.Context context) {
        return userPref(context).getBoolean("IS_DAILY_REMINDER", false);
    }

    public static boolean isBackgroundMusicEnabled(android.content.Context context) {
        return userPref(context).getBoolean("ENABLE_BACKGROUND_MUSIC", true);
    }

    public static boolean isBackgroundVoiceEnabled(android.content.Context context) {
        return userPref(context).getBoolean("ENABLE_BACKGROUND_VOICE", false);
    }

    public static boolean isAutoPlayIntervalEnabled(android.content.Context context) {
        return userPref(context).getBoolean("ENABLE_AUTO_PLAY_INTERVAL", false);
    }

    public static boolean isLoopPlaying(android.content.Context context) {
        return userPref(context).getBoolean("LOOP_PLAYING", false);
    }

    public static boolean isPlayVoiceFile(android.content.Context context) {
        return userPref(context).getBoolean("PLAY_VOICE_FILE", true);
    }

    public static boolean isPlayAllInFolder(android.content.Context context) {
        return userPref(context).getBoolean("PLAY_ALL_IN_FOLDER", false);
    }

    public static boolean isPlayInRandomOrder(android.content.Context context) {
        return userPref(context).getBoolean("PLAY_IN_RANDOM_ORDER", false);
    }

    public static boolean isScreenControlsEnabled(android.content.Context context) {
        return userPref(context).getBoolean("SCREEN_CONTROLS", true);
    }

    public static boolean isShowDownloadButton(android.content.Context context) {
        return userPref(context).getBoolean("SHOW_DOWNLOAD_BUTTON", true);
    }

    /** The recorded background voice file, "" when there is none. */
    public static String getBackgroundVoicePath(android.content.Context context) {
        return userPref(context).getString("BACKGROUND_VOICE_PATH", "");
    }

    public static void setBackgroundVoicePath(android.content.Context context, String path) {
        userPref(context).edit().putString("BACKGROUND_VOICE_PATH", path).commit();
    }

    /** Seconds between two affirmations when auto-play is on. */
    public static Long defaultInterval(android.content.Context context) {
        return 10L;
    }

    public static long getAutoPlayInterval(android.content.Context context) {
        return userPref(context).getLong("AUTO_PLAY_INTERVAL", defaultInterval(context));
    }

    /** Minutes until the player stops. */
    public static Long defaultSleepTimer(android.content.Context context) {
        return 30L;
    }

    public static long getSleepTimer(android.content.Context context) {
        return userPref(context).getLong("SLEEP_TIMER", defaultSleepTimer(context));
    }

    /** The background music: an app song's name (song1..song5) or a copied file's path. */
    public static String selectedSongName(android.content.Context context) {
        return userPref(context).getString("BACKGROUND_MUSIC", "song4");
    }

    public static void setSongPath(android.content.Context context, String song) {
        userPref(context).edit().putString("BACKGROUND_MUSIC", song).commit();
    }

    // The player's names for the switches above.
    /** The recorded background voice plays in place of the pages' own voice notes. */
    public static boolean isPlaybackOn(android.content.Context context) {
        return isBackgroundVoiceEnabled(context);
    }

    public static boolean isAutoPlayEnabled(android.content.Context context) {
        return isAutoPlayIntervalEnabled(context);
    }

    public static boolean isRepeatOn(android.content.Context context) {
        return isLoopPlaying(context);
    }



    // ---- journal, vision and life purpose

    /** Splits value around the regular expression regex (a journal body's markers). */
    public static String[] split(String value, String regex) {
        return value.split(regex);
    }
}
