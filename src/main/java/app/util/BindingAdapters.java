package app.util;

/**
 * Static helpers that the bindings and screens share: image loading, the "userPref" settings and
 * the permission checks.
 */
public class BindingAdapters {

    // ---- image loading (bindings)



    // ---- database and models



    // ---- start, home and quote of the day



    // ---- affirmations and folders



    // ---- settings, player and backup



    // ---- journal, vision and life purpose

    /** Splits value around the regular expression regex (a journal body's markers). */
    public static String[] split(String value, String regex) {
        return value.split(regex);
    }
}
