package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for Room's RoomDatabase. Statements, queries and transactions run on the
 * android.database.sqlite database that the open helper mOpenHelper opens.
 */
public abstract class RoomDatabase {
    /** The open helper of the database file. */
    public SupportSQLiteOpenHelper mOpenHelper;
    /** The invalidation tracker; no observers are registered here, so none is made. */
    public InvalidationTracker mInvalidationTracker;
    /** allowMainThreadQueries. */
    public boolean mAllowMainThreadQueries;
    /** Write-ahead logging is on. */
    public boolean mWriteAheadLoggingEnabled;
    /** The database callbacks. */
    public List mCallbacks;
    /** The query executor. */
    public Executor mQueryExecutor;

    /** Closes the database file (its open helper). */
    public void close() {
        mOpenHelper.close();
    }

    /** There are no suspending (coroutine) transactions here, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        // Unlike Room, no invalidation-tracker trigger sync comes before the transaction starts.
        writable().beginTransaction();
    }

    public void setTransactionSuccessful() {
        writable().setTransactionSuccessful();
    }

    public void endTransaction() {
        // Unlike Room, ending the outermost transaction starts no invalidation refresh.
        writable().endTransaction();
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return new FrameworkSQLiteStatement(writable().compileStatement(sql));
    }

    /** Runs the query with its arguments bound by type. */
    public Cursor query(final RoomSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return writable().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, new String[0], null, signal);
    }

    public void assertNotMainThread() {
        if (!mAllowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    private SQLiteDatabase writable() {
        return ((FrameworkSQLiteDatabase) mOpenHelper.getWritableDatabase()).mDelegate;
    }

    /** The migrations, keyed by start and then end version (mMigrations). */
    public static class MigrationContainer {
        public final Map<Integer, TreeMap<Integer, Migration>> mMigrations = new HashMap<>();

        /** The migrations that lead from start up to end, each going as far as it can; null if none does. */
        public List<Migration> findMigrationPath(int start, int end) {
            // Unlike Room, which walks downward for a downgrade, a start above end always gives
            // null here, so downgrades never find a path.
            if (start > end) {
                return null;
            }
            List<Migration> path = new ArrayList<>();
            int version = start;
            while (version < end) {
                TreeMap<Integer, Migration> targets = mMigrations.get(version);
                Map.Entry<Integer, Migration> step = targets == null ? null : targets.floorEntry(end);
                if (step == null || step.getKey() <= version) {
                    return null;
                }
                path.add(step.getValue());
                version = step.getKey();
            }
            return path;
        }
    }

    public enum JournalMode {
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }
}
