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
        return context.getSharedPreferences("userPref", Context.MODE_PRIVATE).getString("LAST_DATE", "");
    }

    public static void saveLastDate(Context context, String date) {
        context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putString("LAST_DATE", date).commit();
    }

    /** The id of the affirmation of the day; empty before the first pick. */
    public static String getSavedAffirmationId(Context context) {
        return context.getSharedPreferences("userPref", Context.MODE_PRIVATE).getString("AFFIRMATION_ID", "");
    }

    public static void saveAffirmationId(Context context, String id) {
        context.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putString("AFFIRMATION_ID", id).commit();
    }


    // ---- affirmations and folders



    // ---- settings, player and backup



    // ---- journal, vision and life purpose
}
