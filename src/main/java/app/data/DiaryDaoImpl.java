/*
 * Maps CheckListModel objects onto the diaryData table through a Room database. The insert and
 * update adapters bind six fields to positional parameters: description to body, createdTimestamp
 * to createtTimestamp, type to display_status, then id, timestamp and title. The delete adapter
 * binds id alone. deleteDiary wraps one delete in a transaction that is marked successful only if
 * the delete returns normally.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.model.CheckListModel;

public final class DiaryDaoImpl implements DiaryDao {
  public final RoomDatabase database;

  /**
   * Each adapter pairs one SQL string with a bind method whose indexes follow that string's
   * placeholder order.
   */
  public final EntityInsertionAdapter<CheckListModel> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<CheckListModel> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<CheckListModel> updateAdapter;

  public DiaryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CheckListModel>(database) {
      @Override
      public String createQuery() {
        // Six placeholders are bound positionally. Moving a column in this list means changing the
        // matching bind index in bind().
        return "INSERT OR ABORT INTO `diaryData` (`body`,`createtTimestamp`,`display_status`,`id`,`timestamp`,`title`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, CheckListModel value) {
        // Null strings become SQL NULL; the three numeric fields are bound directly as longs.
        if (value.description == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.description);
        }
        stmt.mDelegate.bindLong(2, value.createdTimestamp);
        stmt.mDelegate.bindLong(3, value.type);
        if (value.id == null) {
          stmt.mDelegate.bindNull(4);
        } else {
          stmt.mDelegate.bindString(4, value.id);
        }
        stmt.mDelegate.bindLong(5, value.timestamp);
        if (value.title == null) {
          stmt.mDelegate.bindNull(6);
        } else {
          stmt.mDelegate.bindString(6, value.title);
        }
      }
    };
    // A null id binds NULL, which no row equals, so the delete removes nothing.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CheckListModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `diaryData` WHERE `id` = ?";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, CheckListModel value) {
        if (value.id == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.id);
        }
      }
    };
    // Parameters 1 to 6 carry the new values and 7 is the WHERE key. id is bound at both 4 and 7
    // from the same field, so an update rewrites body, timestamps, display_status and title of the
    // row with that id but never moves it to a new id. With no such row, 0 rows change.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CheckListModel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `diaryData` SET `body` = ?,`createtTimestamp` = ?,`display_status` = ?,`id` = ?,`timestamp` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, CheckListModel value) {
        if (value.description == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.description);
        }
        stmt.mDelegate.bindLong(2, value.createdTimestamp);
        stmt.mDelegate.bindLong(3, value.type);
        if (value.id == null) {
          stmt.mDelegate.bindNull(4);
        } else {
          stmt.mDelegate.bindString(4, value.id);
        }
        stmt.mDelegate.bindLong(5, value.timestamp);
        if (value.title == null) {
          stmt.mDelegate.bindNull(6);
        } else {
          stmt.mDelegate.bindString(6, value.title);
        }
        if (value.id == null) {
          stmt.mDelegate.bindNull(7);
        } else {
          stmt.mDelegate.bindString(7, value.id);
        }
      }
    };
  }

  /**
   * Deletes by the model's id only; other fields of diary are not consulted. endTransaction()
   * runs in finally even if the delete throws.
   */
  public int deleteDiary(CheckListModel diary) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows deleted, 0 when no row has the model's id, and the
      // method passes that count on.
      _total += this.deleteAdapter.handle(diary);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }
}
