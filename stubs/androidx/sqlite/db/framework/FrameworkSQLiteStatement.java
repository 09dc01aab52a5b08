package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for sqlite-support's FrameworkSQLiteStatement: mDelegate is the compiled
 * android.database.sqlite statement, executeUpdateDelete() runs it as an UPDATE/DELETE and
 * returns the number of rows changed.
 */
public class FrameworkSQLiteStatement {
    /**
     * Public here; the real field is private, and the real class implements
     * SupportSQLiteStatement.
     */
    public final SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.mDelegate = statement;
    }

    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }
}
