package app.util;

/**
 * Static helpers shared by the screens: formats, paths, dialogs and sharing.
 */
public class AppUtils {

    // ---- formats, colours and images (bindings, models)



    // ---- database and models



    // ---- start, home and quote of the day



    // ---- affirmations and folders



    // ---- settings and backup



    // ---- journal, vision and life purpose

    /** A new, unique row id. */
    public static String generateKey() {
        return java.util.UUID.randomUUID().toString();
    }
}
