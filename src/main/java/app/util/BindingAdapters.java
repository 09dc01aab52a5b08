package app.util;

/**
 * Static helpers that the bindings and screens share: image loading, the "userPref" settings and
 * the permission checks.
 */
public class BindingAdapters {

    // ---- image loading (bindings)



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
}
