package a.t.n;

import android.database.Cursor;
import android.os.CancellationSignal;

/**
 * Stand-in for Room's DBUtil: a() runs a query on the database and returns its cursor (no copy of
 * the cursor is asked for here).
 */
public final class b_2 {
    private b_2() {
    }

    public static Cursor a(a.t.h database, a.t.j query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query, signal);
    }
}
