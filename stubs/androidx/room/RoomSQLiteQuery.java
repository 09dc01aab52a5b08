package androidx.room;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for Room's RoomSQLiteQuery: acquire() makes a query with room for its arguments,
 * bindNull/bindString/bindLong bind null, a string and a long (1-based), release() releases it.
 */
public class RoomSQLiteQuery {
    public final String sql;
    private final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    /** Queries are not pooled here, so releasing one only drops its arguments. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }

    /**
     * Unlike Room, which records each slot's bind type, bindTo infers the type from the value:
     * null, Long, and otherwise a cast to String.
     */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= args.length; index++) {
            Object arg = args[index - 1];
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof Long) {
                program.bindLong(index, (Long) arg);
            } else {
                program.bindString(index, (String) arg);
            }
        }
    }
}
