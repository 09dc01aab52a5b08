package androidx.room.util;

import android.database.Cursor;

/**
 * Stand-in for Room's CursorUtil.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The index of the column, also when the query named it in backticks; throws when absent. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow(name);
    }
}
