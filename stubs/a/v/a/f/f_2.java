package a.v.a.f;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/**
 * Stand-in for sqlite-support's FrameworkSQLiteStatement under its obfuscated name; the work is
 * in androidx.sqlite.db.framework.FrameworkSQLiteStatement.
 */
public class f_2 extends FrameworkSQLiteStatement {
    public f_2(SQLiteStatement statement) {
        super(statement);
    }
}
