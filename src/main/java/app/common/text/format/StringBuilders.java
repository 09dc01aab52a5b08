/*
 * Stateless static helpers. The private constructor keeps the class from being instantiated, and
 * newBuilder simply delegates to of.
 */
package app.common.text.format;

import java.util.ArrayList;

import app.model.audio.KeyValueRecord;

/**
 * Small string helpers shared by the data-binding mapper, the database and the listeners.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String concat(String text, Object value) {
        // Java string conversion turns a null value into "null".
        return text + value;
    }

    public static StringBuilder of(String text) {
        // new StringBuilder(null) throws NullPointerException, so text must not be null.
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return of(text);
    }

    /** Adds an app song: its title shown, its raw resource name (e.g. "song1") as data. */
    public static void addSong(String title, String res, ArrayList<KeyValueRecord> songs) {
        songs.add(new KeyValueRecord(title, res));
    }
}
