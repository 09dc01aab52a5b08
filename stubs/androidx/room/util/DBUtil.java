package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for Room's DBUtil: query() runs a query on the database and returns its cursor (no copy
 * of the cursor is asked for here).
 */
public final class DBUtil {
    private DBUtil() {
    }

    /**
     * Unlike Room, maybeCopy is ignored.
     */
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query, signal);
    }
}
