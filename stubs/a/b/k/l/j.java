package a.b.k.l;

import android.database.Cursor;

/**
 * Stand-in for a merged static helper of the support libraries: l0 is data binding's text setter
 * (TextViewBindingAdapter.setText), x is Room's CursorUtil.getColumnIndexOrThrow.
 */
public final class j {
    private j() {
    }

    /** The index of the column, also when the query named it in backticks; throws when absent. */
    public static int x(Cursor cursor, String name) {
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
