package a.x;

/**
 * Stand-in for the image loader's Preconditions under its obfuscated name: j and k are
 * checkNotNull, which throws with the message when the argument is null.
 */
public class x {

    public static <T> T j(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    public static <T> T k(T arg, String message) {
        return j(arg, message);
    }
}
