/*
 * Implements MarkerDao over Room for folder rows, which are matched by their string id. getAll and
 * delete use Room's query and adapter helpers, and delete runs inside a transaction. insert,
 * update and updateSequence compile plain SQL through the private bind helper, and
 * try-with-resources closes each statement.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.model.StatusInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes folderList rows as StatusInfo. Field to column: id→id, name→name,
 * color→colorCode, type→imageType (the folder's icon), isDefault→isDefault, sequence→sequence;
 * affirmationCount holds the folder's affirmation count.
 */
public final class AffirmationListResult implements MarkerDao {
  public final RoomDatabase database;

  /**
   * Deletes by primary key only, so the other fields of the folder passed in are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<StatusInfo> deleteAdapter;

  public AffirmationListResult(RoomDatabase database) {
    this.database = database;
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<StatusInfo>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `folderList` WHERE `id` = ?";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, StatusInfo value) {
        // A null id binds NULL, and `id = NULL` matches no row, so delete then returns 0.
        if (value.id == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.id);
        }
      }
    };
  }

  /**
   * Folders in their sequence order, each with the number of affirmations it holds.
   */
  @Override
  public List<StatusInfo> getAll() {
    // The correlated subquery counts each folder's affirmations in the same query and gives 0 for
    // an empty folder. The column indexes read below follow this select order, with counts at
    // index 6.
    final String _sql = "SELECT id, name, colorCode, imageType, isDefault, sequence, (SELECT COUNT(*) FROM affirmationList WHERE affirmationList.folderId = folderList.id) AS counts FROM folderList ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final List<StatusInfo> _result = new ArrayList<StatusInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns are read out of select order: imageType (3) comes before colorCode (2), and
        // sequence (5) before isDefault (4). Any nonzero int in isDefault makes it true.
        final StatusInfo _item = new StatusInfo(_cursor.getString(0), _cursor.getString(1), _cursor.getString(3),
            _cursor.getString(2), _cursor.getInt(5), _cursor.getInt(4) != 0);
        _item.affirmationCount = _cursor.getLong(6);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(StatusInfo folder) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final int _total = this.deleteAdapter.handle(folder);
      // Without this call, endTransaction rolls the delete back.
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  /** A new folder goes last (its sequence is the number of folders before it). */
  @Override
  public long insert(StatusInfo folder) {
    // counts is stored as 0 because getAll computes it live. isDefault is bound as 1L or 0L
    // because bind handles only Long and String values.
    try (SQLiteStatement stmt = bind("INSERT INTO folderList (name, colorCode, imageType, id, isDefault, counts, sequence) VALUES (?, ?, ?, ?, ?, 0, (SELECT COUNT(*) FROM folderList))",
        folder.name, folder.color, folder.type, folder.id, folder.isDefault ? 1L : 0L)) {
      // executeInsert returns the new rowid, or -1 if the insert failed.
      return stmt.executeInsert();
    }
  }

  @Override
  public int update(StatusInfo folder) {
    try (SQLiteStatement stmt = bind("UPDATE folderList SET name = ?, colorCode = ?, imageType = ? WHERE id = ?",
        folder.name, folder.color, folder.type, folder.id)) {
      return stmt.executeUpdateDelete();
    }
  }

  @Override
  public int updateSequence(String id, int sequence) {
    // sequence is widened to Long because bind casts any argument that is not a Long to String.
    try (SQLiteStatement stmt = bind("UPDATE folderList SET sequence = ? WHERE id = ?", (long) sequence, id)) {
      return stmt.executeUpdateDelete();
    }
  }

  /**
   * Binds the varargs at 1-based positions: null as NULL, Long as an integer and anything else
   * cast to String. An Integer or Boolean argument therefore throws ClassCastException.
   */
  private SQLiteStatement bind(String sql, Object... args) {
    // Returns the framework statement behind Room's wrapper, and the caller owns it and must close
    // it.
    final SQLiteStatement stmt = this.database.compileStatement(sql).mDelegate;
    for (int k = 0; k < args.length; k++) {
      if (args[k] == null) {
        stmt.bindNull(k + 1);
      } else if (args[k] instanceof Long) {
        stmt.bindLong(k + 1, (Long) args[k]);
      } else {
        stmt.bindString(k + 1, (String) args[k]);
      }
    }
    return stmt;
  }
}
