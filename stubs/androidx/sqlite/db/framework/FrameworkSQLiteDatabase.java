package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for sqlite-support's FrameworkSQLiteDatabase: mDelegate is the android.database.sqlite
 * database it wraps.
 */
public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    /**
     * Public here; the real field is private.
     */
    public final SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.mDelegate = database;
    }
}
