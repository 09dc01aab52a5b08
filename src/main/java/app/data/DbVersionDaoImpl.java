/*
 * Holds Room write statements for the dbVersion table: an insertion adapter that stores a
 * Counter's value in versionNumber, and a shared statement that deletes every row.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.model.Counter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DbVersionDaoImpl implements DbVersionDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Counter> insertionAdapter;

  /**
   * Callers get this statement through acquire and give it back with release, so one DELETE can be
   * reused.
   */
  public final SharedSQLiteStatement deleteQuery;

  public DbVersionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Counter>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `dbVersion` (`versionNumber`) VALUES (?)";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, Counter value) {
        // value is bound as a long with no null check, so each insert writes one number into
        // versionNumber.
        stmt.mDelegate.bindLong(1, value.value);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dbVersion";
        return _query;
      }
    };
  }
}
