package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for Room's SQLiteCopyOpenHelper, which opens a copy of a pre-packaged database
 * (mDatabaseConfiguration is its configuration). No asset or file to copy is ever given here, so
 * none is made.
 */
public abstract class SQLiteCopyOpenHelper implements SupportSQLiteOpenHelper {
    public DatabaseConfiguration mDatabaseConfiguration;
}
