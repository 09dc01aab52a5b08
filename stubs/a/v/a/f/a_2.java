package a.v.a.f;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for sqlite-support's FrameworkSQLiteDatabase: b is the android.database.sqlite
 * database it wraps.
 */
public class a_2 implements SupportSQLiteDatabase {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        this.b = database;
    }
}
