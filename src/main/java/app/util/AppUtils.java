package app.util;

import android.net.Uri;

/**
 * Static helpers shared by the screens: formats, paths, dialogs and sharing.
 */
public class AppUtils {

    // ---- formats, colours and images (bindings, models)



    // ---- database and models



    // ---- start, home and quote of the day



    // ---- affirmations and folders



    // ---- settings and backup

    public static Uri parseUri(String path) {
        return Uri.parse(path);
    }



    // ---- journal, vision and life purpose
}
