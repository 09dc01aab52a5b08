package app.util;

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



    // ---- affirmations and folders



    // ---- settings, player and backup



    // ---- journal, vision and life purpose

    /** Splits value around the regular expression regex (a journal body's markers). */
    public static String[] split(String value, String regex) {
        return value.split(regex);
    }
}
