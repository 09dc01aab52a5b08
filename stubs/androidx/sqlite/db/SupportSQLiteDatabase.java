package androidx.sqlite.db;

/**
 * Stand-in for sqlite-support's SupportSQLiteDatabase. The callers only pass it on and cast it to
 * the framework database androidx.sqlite.db.framework.FrameworkSQLiteDatabase, whose mDelegate is
 * the android.database.sqlite database behind it.
 */
public interface SupportSQLiteDatabase {
}
