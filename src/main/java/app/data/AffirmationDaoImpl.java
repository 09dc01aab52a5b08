/*
 * Reads and writes MediaItem rows in the affirmationList table of a Room database. Each write
 * binds values to positional parameters, through an insert, update or delete adapter or through
 * one of three shared statements. It runs inside its own transaction, which is marked successful
 * only when the statement returns normally, so a failure rolls back. Each read builds a
 * RoomSQLiteQuery, runs it through DBUtil.query and copies cursor rows into new MediaItem objects,
 * then closes the cursor and releases the query in finally. Every method first asserts that no
 * suspending transaction is open on the shared database.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores MediaItem rows in affirmationList. Field to column: folderId→folderId, mediaId→id,
 * path→imageUrl, selected→isActive, name→quoteText, rank→sequence, index→sequenceFolder,
 * voicePath→voiceUrl. Every reader and binder below relies on this mapping.
 */
public final class AffirmationDaoImpl implements AffirmationDao {
  /**
   * Shared by every adapter, statement and query below; each public method checks it for a
   * suspending transaction, and the write methods open their own transaction on it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<MediaItem> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<MediaItem> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<MediaItem> updateAdapter;

  /**
   * Shared statements are handed out by acquire and given back by release, so one statement object
   * can serve repeated calls instead of being rebuilt each time.
   */
  public final SharedSQLiteStatement deleteFolderQuery;

  public final SharedSQLiteStatement updateSequenceQuery;

  public final SharedSQLiteStatement updateSequenceFolderQuery;

  public AffirmationDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds the eight columns in the order of the column list; strings that are null become SQL
    // NULL, and selected becomes 1 for true or 0 for false.
    this.insertionAdapter = new EntityInsertionAdapter<MediaItem>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `affirmationList` (`folderId`,`id`,`imageUrl`,`isActive`,`quoteText`,`sequence`,`sequenceFolder`,`voiceUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, MediaItem value) {
        if (value.folderId == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.folderId);
        }
        if (value.mediaId == null) {
          stmt.mDelegate.bindNull(2);
        } else {
          stmt.mDelegate.bindString(2, value.mediaId);
        }
        if (value.path == null) {
          stmt.mDelegate.bindNull(3);
        } else {
          stmt.mDelegate.bindString(3, value.path);
        }
        final int _tmp;
        _tmp = value.selected ? 1 : 0;
        stmt.mDelegate.bindLong(4, _tmp);
        if (value.name == null) {
          stmt.mDelegate.bindNull(5);
        } else {
          stmt.mDelegate.bindString(5, value.name);
        }
        // rank and index are ints and are bound without a null check, so each inserted row always
        // gets a number in sequence and sequenceFolder.
        stmt.mDelegate.bindLong(6, value.rank);
        stmt.mDelegate.bindLong(7, value.index);
        if (value.voicePath == null) {
          stmt.mDelegate.bindNull(8);
        } else {
          stmt.mDelegate.bindString(8, value.voicePath);
        }
      }
    };
    // Deletes match on id only, taken from mediaId; a null mediaId binds NULL, which no row
    // equals, so nothing is deleted.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MediaItem>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `affirmationList` WHERE `id` = ?";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, MediaItem value) {
        if (value.mediaId == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.mediaId);
        }
      }
    };
    // Parameters 1 to 8 are the new column values and 9 is the WHERE key; both id values come from
    // mediaId, so this rewrites the other columns of an existing row but cannot change its id.
    // Example: an item with mediaId a1 and rank 3 sets sequence to 3 on the row whose id is a1,
    // and changes 0 rows if there is none.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MediaItem>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `affirmationList` SET `folderId` = ?,`id` = ?,`imageUrl` = ?,`isActive` = ?,`quoteText` = ?,`sequence` = ?,`sequenceFolder` = ?,`voiceUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, MediaItem value) {
        if (value.folderId == null) {
          stmt.mDelegate.bindNull(1);
        } else {
          stmt.mDelegate.bindString(1, value.folderId);
        }
        if (value.mediaId == null) {
          stmt.mDelegate.bindNull(2);
        } else {
          stmt.mDelegate.bindString(2, value.mediaId);
        }
        if (value.path == null) {
          stmt.mDelegate.bindNull(3);
        } else {
          stmt.mDelegate.bindString(3, value.path);
        }
        final int _tmp;
        _tmp = value.selected ? 1 : 0;
        stmt.mDelegate.bindLong(4, _tmp);
        if (value.name == null) {
          stmt.mDelegate.bindNull(5);
        } else {
          stmt.mDelegate.bindString(5, value.name);
        }
        stmt.mDelegate.bindLong(6, value.rank);
        stmt.mDelegate.bindLong(7, value.index);
        if (value.voicePath == null) {
          stmt.mDelegate.bindNull(8);
        } else {
          stmt.mDelegate.bindString(8, value.voicePath);
        }
        if (value.mediaId == null) {
          stmt.mDelegate.bindNull(9);
        } else {
          stmt.mDelegate.bindString(9, value.mediaId);
        }
      }
    };
    this.deleteFolderQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM affirmationList WHERE folderId =?";
        return _query;
      }
    };
    // Parameter 1 is the new value and parameter 2 the row id, matching how updateSequence and
    // updateSequenceFolder bind them.
    this.updateSequenceQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE affirmationList SET sequence =? WHERE id =?;";
        return _query;
      }
    };
    this.updateSequenceFolderQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE affirmationList SET sequenceFolder =? WHERE id =?;";
        return _query;
      }
    };
  }

  /**
   * COUNT(*) yields one row even for an empty table, so the result is that count; the 0 fallback
   * covers a cursor with no rows.
   */
  public int countAll() {
    final String _sql = "Select COUNT(*) FROM affirmationList ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public int countActive() {
    // Counts rows whose isActive is exactly 1, the value the binders write for a selected item.
    final String _sql = "Select COUNT(*) FROM affirmationList WHERE  isActive = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public String getRandomAffirmationId() {
    // random() reorders all rows and LIMIT keeps one; an empty table gives no row, and the method
    // returns null.
    final String _sql = "SELECT id FROM affirmationList ORDER BY random() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public int countByFolderId(String folderId) {
    final String _sql = "Select COUNT(*) FROM affirmationList WHERE folderId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null folderId binds NULL, and folderId = NULL is never true in SQL, so the count is 0 even
    // for rows whose folderId is null.
    if (folderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, folderId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Null folderId deletes nothing, for the same reason as countByFolderId.
   * setTransactionSuccessful() is reached only if the delete returns normally. endTransaction()
   * and the release(_stmt) call run either way.
   */
  public int deleteByFolderId(String folderId) {
    this.database.assertNotSuspendingTransaction();
    // acquire may return the cached statement; the release call in finally hands it back so the
    // next call can reuse it.
    final FrameworkSQLiteStatement _stmt = deleteFolderQuery.acquire();
    int _argIndex = 1;
    if (folderId == null) {
      _stmt.mDelegate.bindNull(_argIndex);
    } else {
      _stmt.mDelegate.bindString(_argIndex, folderId);
    }
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      deleteFolderQuery.release(_stmt);
    }
  }

  /**
   * Returns selected items ordered by the sequence column, which holds the rank field; the list is
   * empty when none match.
   */
  public List<MediaItem> getActiveAffirmations() {
    final String _sql = "Select * FROM affirmationList WHERE isActive = 1 order by sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than partway through the rows.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceFolder");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
      // The cursor's row count only sizes the list; moveToNext, starting before the first row,
      // visits each row once.
      final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaItem _item;
        _item = new MediaItem();
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        _item.folderId = _tmpFolderId;
        final String _tmpMediaId;
        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        _item.mediaId = _tmpMediaId;
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.path = _tmpPath;
        // notifyFieldChanged() tells the model's observers of the change (notifyChange).
        _item.notifyFieldChanged();
        final boolean _tmpSelected;
        final int _tmp;
        // Any nonzero stored value reads as selected: 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.selected = _tmpSelected;
        _item.notifyFieldChanged();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        _item.notifyFieldChanged();
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.rank = _tmpRank;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.index = _tmpIndex;
        final String _tmpVoicePath;
        _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        _item.voicePath = _tmpVoicePath;
        _item.notifyFieldChanged();
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getActiveAffirmations, but filtered by folderId and ordered by
   * sequenceFolder, the column that holds index. A null folderId matches no row and gives an empty
   * list.
   */
  public List<MediaItem> getAffirmationsByFolder(String folderId) {
    final String _sql = "Select * FROM affirmationList WHERE folderId =? order by sequenceFolder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (folderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, folderId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceFolder");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
      final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaItem _item;
        _item = new MediaItem();
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        _item.folderId = _tmpFolderId;
        final String _tmpMediaId;
        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        _item.mediaId = _tmpMediaId;
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.path = _tmpPath;
        _item.notifyFieldChanged();
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.selected = _tmpSelected;
        _item.notifyFieldChanged();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        _item.notifyFieldChanged();
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.rank = _tmpRank;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.index = _tmpIndex;
        final String _tmpVoicePath;
        _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        _item.voicePath = _tmpVoicePath;
        _item.notifyFieldChanged();
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A duplicate id makes the insert fail because of OR ABORT. The finally block still runs
   * endTransaction().
   */
  public long insertAffirmation(MediaItem affirmation) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the new row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      long _result = this.insertionAdapter.insertAndReturnId(affirmation);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  public int deleteAffirmation(MediaItem affirmation) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      int _total = 0;
      // handle runs the DELETE for this item's mediaId and returns the number of rows removed, 0
      // when none has that id.
      _total += this.deleteAdapter.handle(affirmation);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  public int updateAffirmation(MediaItem affirmation) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows the UPDATE changed; 0 means no row had the item's mediaId.
      _total += this.updateAdapter.handle(affirmation);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Maps only the first matching row; with no match the method returns null, not an empty item.
   */
  public MediaItem getAffirmationById(String id) {
    final String _sql = "SELECT * FROM affirmationList WHERE id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceFolder");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
      final MediaItem _result;
      if(_cursor.moveToFirst()) {
        _result = new MediaItem();
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        _result.folderId = _tmpFolderId;
        final String _tmpMediaId;
        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        _result.mediaId = _tmpMediaId;
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.path = _tmpPath;
        _result.notifyFieldChanged();
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result.selected = _tmpSelected;
        _result.notifyFieldChanged();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        _result.notifyFieldChanged();
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.rank = _tmpRank;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.index = _tmpIndex;
        final String _tmpVoicePath;
        _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        _result.voicePath = _tmpVoicePath;
        _result.notifyFieldChanged();
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets the sequence column of one row without needing a MediaItem: updateSequence("a1", 3) sets
   * sequence to 3 where id is a1 and returns how many rows changed. A null id changes nothing.
   */
  public int updateSequence(String id, int sequence) {
    this.database.assertNotSuspendingTransaction();
    final FrameworkSQLiteStatement _stmt = updateSequenceQuery.acquire();
    int _argIndex = 1;
    _stmt.mDelegate.bindLong(_argIndex, sequence);
    _argIndex = 2;
    if (id == null) {
      _stmt.mDelegate.bindNull(_argIndex);
    } else {
      _stmt.mDelegate.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      // The shared lock is cleared only when acquire handed out the cached statement, making it
      // available to the next caller; a statement built because the cached one was busy is not
      // tied to the lock.
      if (_stmt == updateSequenceQuery.mStmt) {
        updateSequenceQuery.mLock.set(false);
      }
    }
  }

  /**
   * Same as updateSequence but writes sequenceFolder, the column that holds index and that
   * getAffirmationsByFolder orders by.
   */
  public int updateSequenceFolder(String id, int sequence) {
    this.database.assertNotSuspendingTransaction();
    final FrameworkSQLiteStatement _stmt = updateSequenceFolderQuery.acquire();
    int _argIndex = 1;
    _stmt.mDelegate.bindLong(_argIndex, sequence);
    _argIndex = 2;
    if (id == null) {
      _stmt.mDelegate.bindNull(_argIndex);
    } else {
      _stmt.mDelegate.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      if (_stmt == updateSequenceFolderQuery.mStmt) {
        updateSequenceFolderQuery.mLock.set(false);
      }
    }
  }
}
