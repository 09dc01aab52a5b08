package app.common.text.format;

/**
 * Small string helpers shared by the data-binding mapper, the database and the listeners.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return of(text);
    }
}
