package a.t;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Room's RoomDatabase under its obfuscated name (androidx.room.RoomDatabase extends
 * it). Statements, queries and transactions run on the android.database.sqlite database that the
 * open helper c opens. b() assertNotSuspendingTransaction, c() beginTransaction,
 * i() setTransactionSuccessful, e() endTransaction.
 */
public abstract class h {
    /** The open helper of the database file. */
    public SupportSQLiteOpenHelper c;
    /** The invalidation tracker; no observers are registered here, so none is made. */
    public InvalidationTracker d;
    /** allowMainThreadQueries. */
    public boolean e;
    /** Write-ahead logging is on. */
    public boolean f;
    /** The database callbacks. */
    public List g;
    /** The query executor. */
    public Executor b_4;

    /** Closes the database file (its open helper). */
    public void close() {
        c.close();
    }

    /** There are no suspending (coroutine) transactions here, so there is nothing to check. */
    public void b() {
    }

    public void c() {
        assertNotMainThread();
        writable().beginTransaction();
    }

    public void i() {
        writable().setTransactionSuccessful();
    }

    public void e() {
        writable().endTransaction();
    }

    public a.v.a.f.f_2 compileStatement(String sql) {
        assertNotMainThread();
        return new a.v.a.f.f_2(writable().compileStatement(sql));
    }

    /** Runs the query with its arguments bound by type. */
    public Cursor query(final j query, CancellationSignal signal) {
        assertNotMainThread();
        return writable().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, new String[0], null, signal);
    }

    public void assertNotMainThread() {
        if (!e && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    private SQLiteDatabase writable() {
        return ((a.v.a.f.a_2) c.getWritableDatabase()).b;
    }
}
