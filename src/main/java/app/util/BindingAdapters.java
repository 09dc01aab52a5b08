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
}
