package a.t;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for Room's RoomSQLiteQuery: l() makes a query with room for its arguments, v/w/m bind
 * null, a string and a long (1-based), x() releases it.
 */
public class j {
    public final String sql;
    private final Object[] args;

    private j(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static j l(String sql, int argCount) {
        return new j(sql, argCount);
    }

    public void v(int index) {
        args[index - 1] = null;
    }

    public void w(int index, String value) {
        args[index - 1] = value;
    }

    public void m(int index, long value) {
        args[index - 1] = value;
    }

    /** Queries are not pooled here, so releasing one only drops its arguments. */
    public void x() {
        java.util.Arrays.fill(args, null);
    }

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
