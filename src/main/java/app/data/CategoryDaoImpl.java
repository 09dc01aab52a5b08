/*
 * Writes Label rows into the categoryData table through a Room database. An insertion adapter and
 * a delete adapter each bind a Label's fields to positional parameters, and insertCategory runs
 * the insert inside its own transaction.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.model.Label;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores Label rows in categoryData, each field in the column of its name.
 */
public final class CategoryDaoImpl implements CategoryDao {
  /**
   * Every adapter is built on this database, and insertCategory checks it for a suspending
   * transaction before beginning its own.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Label> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Label> deleteAdapter;

  public CategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds id, isDefault and title to the three placeholders in that order; null strings become
    // SQL NULL.
    this.insertionAdapter = new EntityInsertionAdapter<Label>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `categoryData` (`id`,`isDefault`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, Label value) {
        if (value.id == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.id);
        }
        final int _tmp;
        // isDefault is stored as 1 or 0.
        _tmp = value.isDefault ? 1 : 0;
        stmt.mDelegate.bindLong(2, _tmp);
        if (value.title == null) {
          stmt.mDelegate.bindNull(3);
        } else {
          stmt.mDelegate.bindString(3, value.title);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Label>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `categoryData` WHERE `id` = ?";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, Label value) {
        // Deletes by id. A null id binds NULL and matches no row.
        if (value.id == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.id);
        }
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * Returns the new row id. If the insert throws, for example on an OR ABORT constraint failure,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  public long insertCategory(Label label) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long _result = this.insertionAdapter.insertAndReturnId(label);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }
}
