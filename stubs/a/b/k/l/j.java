package a.b.k.l;

import android.database.Cursor;

/**
 * Stand-in for a merged static helper of the support libraries: x() is Room's
 * CursorUtil.getColumnIndexOrThrow.
 */
public final class j {
    private j() {
    }

    public static int x(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
