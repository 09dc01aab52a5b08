package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for sqlite-support's FrameworkSQLiteStatement (a.v.a.f.f_2 extends it): b is the
 * compiled android.database.sqlite statement, b() runs it as an UPDATE/DELETE and returns the
 * number of rows changed.
 */
public class FrameworkSQLiteStatement {
    public final SQLiteStatement b;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.b = statement;
    }

    public int b() {
        return b.executeUpdateDelete();
    }
}
