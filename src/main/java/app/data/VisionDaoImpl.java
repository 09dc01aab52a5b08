/*
 * Reads and writes Task goals in the visionData table. The constructor builds four statements on
 * one RoomDatabase: an insert, a delete by id, a full update by id, and a shared UPDATE that sets
 * only ord. insertVision, updateVision and updateOrd each run one statement inside a transaction
 * that ends in a finally block. getPendingVisions and countVisions run read queries, then close
 * the cursor and release the query in finally. getPendingVisions also joins categoryData so that
 * each returned Task carries the title of its category. All statements must be built by the
 * constructor before any method runs.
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

import app.model.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Column to field pairing shared by every statement here: category is categoryId, endTime is
 * dueDate, isPending is pending, ord is sortOrder, visionProfile is imagePath; the other columns
 * keep their names.
 */
public final class VisionDaoImpl implements VisionDao {
    /**
     * Both this field and database hold the RoomDatabase passed to the constructor; the methods
     * use only this one.
     */
    public final RoomDatabase __db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Task> __insertionAdapterOfTask;
    public final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;
    public final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;
    /**
     * This single compiled UPDATE is reused across calls; its mLock flag marks whether a caller
     * currently holds the cached statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateOrd;

    /**
     * Returns goals whose isPending equals the argument. Because of the inner join, a goal whose
     * category matches no categoryData id is left out, even if its pending flag matches.
     */
    public List<Task> getPendingVisions(final boolean pending) {
        final String _sql = "Select visionData.*,categoryData.title FROM visionData inner join categoryData on categoryData.id = visionData.category where isPending=?";
        // The query is acquired with room for one argument, the isPending placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The flag is bound as 1 or 0, the same way the insert and update adapters store pending,
        // so stored rows can match.
        _statement.bindLong(_argIndex, pending?1:0);
        __db.assertNotSuspendingTransaction();
        // Passing false uses the cursor directly instead of copying it into memory, so it must
        // stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Two columns are named title: the goal's first, the joined category's last.
            final int _cursorIndexOfTitle = java.util.Arrays.asList(_cursor.getColumnNames()).indexOf("title");
            // getColumnIndexOrThrow throws if the column is missing from the result, so a renamed
            // column fails here before any row is read.
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
            final int _cursorIndexOfVisionProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "visionProfile");
            final int _cursorIndexOfTitle_1 = java.util.Arrays.asList(_cursor.getColumnNames()).lastIndexOf("title");
            // The list is sized from the cursor's row count, so filling it does not grow the list.
            final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Task _item;
                _item = new Task();
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.title = _tmpTitle;
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategory);
                _item.categoryId = _tmpCategoryId;
                // markChanged is called after categoryId, description, dueDate, name, sortOrder
                // and imagePath are set. It is not called after title, createdAt, id, pending or
                // categoryTitle.
                _item.markChanged();
                final long _tmpCreatedAt;
                // createdTime and endTime are read as long values, matching the bindLong calls the
                // adapters use to write them.
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedTime);
                _item.createdAt = _tmpCreatedAt;
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.description = _tmpDescription;
                _item.markChanged();
                final long _tmpDueDate;
                _tmpDueDate = _cursor.getLong(_cursorIndexOfEndTime);
                _item.dueDate = _tmpDueDate;
                _item.markChanged();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpPending;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPending);
                // Any nonzero isPending maps to true in pending.
                _tmpPending = _tmp != 0;
                _item.pending = _tmpPending;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmpName;
                _item.markChanged();
                final int _tmpSortOrder;
                // ord is read with getInt although the adapters bind it with bindLong, so
                // sortOrder holds the stored value as an int.
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfOrd);
                _item.sortOrder = _tmpSortOrder;
                _item.markChanged();
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfVisionProfile);
                _item.imagePath = _tmpImagePath;
                _item.markChanged();
                // the joined categoryData.title is the goal's categoryTitle
                final String _tmpCategoryTitle;
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfTitle_1);
                _item.categoryTitle = _tmpCategoryTitle;
                _result.add(_item);
            }
            // If no row matches, the loop never runs and the method returns an empty list, not
            // null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets the ord of the goal with the given id and returns how many rows changed. For example,
     * updateOrd("x", 3) runs UPDATE visionData SET ord = 3 WHERE id = 'x'.
     */
    public int updateOrd(final String id, final int ord) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached statement when it is free, or a new one when another caller
        // holds it; that is why the finally block compares _stmt with mStmt.
        final FrameworkSQLiteStatement _stmt = __preparedStmtOfUpdateOrd.acquire();
        int _argIndex = 1;
        // The placeholders follow the SQL order: ord is slot 1 (SET) and id is slot 2 (WHERE).
        _stmt.mDelegate.bindLong(_argIndex, ord);
        _argIndex = 2;
        if (id == null) {
            // A null id binds NULL, and WHERE id = NULL matches no row, so the result is 0.
            _stmt.mDelegate.bindNull(_argIndex);
        } else {
            _stmt.mDelegate.bindString(_argIndex, id);
        }
        // endTransaction() and the release check run after _stmt.executeUpdateDelete() whether it
        // returns or throws; setTransactionSuccessful() runs only when it returns.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // release the shared statement if it is the cached one
            final SharedSQLiteStatement _sharedStatement = __preparedStmtOfUpdateOrd;
            if (_stmt == _sharedStatement.mStmt) {
                // Clearing the lock lets the next acquire reuse this compiled statement. A
                // statement that was not the cached one is not unlocked here.
                _sharedStatement.mLock.set(false);
            }
        }
    }

    /**
     * Inserts one goal and returns its SQLite row id. A constraint failure under INSERT OR ABORT
     * throws, and the transaction ends without being marked successful.
     */
    public long insertVision(final Task task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfTask.insertAndReturnId(task);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row whose id equals task.id and returns the number of rows
     * changed, which is 0 when no row has that id.
     */
    public int updateVision(final Task task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _result = __updateAdapterOfTask.handle(task);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows in visionData, including rows whose category matches no
     * categoryData id.
     */
    public int countVisions() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(*) FROM visionData", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // count(*) always yields one row, so the 0 branch is taken only when the cursor has no
            // first row.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public VisionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.database = __db;
        // The insert adapter's slots follow the ten column names in createQuery, using the pairing
        // from the class comment.
        __insertionAdapterOfTask = new EntityInsertionAdapter(__db) {
            @Override
            public void bind(FrameworkSQLiteStatement statement, Object item) {
                // Slots 1 to 10 follow the INSERT column list; createdTime, endTime and ord bind
                // as integers, and pending is stored as 1 or 0.
                Task task = (Task) item;
                String title = task.title;
                if (title == null) {
                    statement.mDelegate.bindNull(1);
                } else {
                    statement.mDelegate.bindString(1, title);
                }
                String categoryId = task.categoryId;
                if (categoryId == null) {
                    statement.mDelegate.bindNull(2);
                } else {
                    statement.mDelegate.bindString(2, categoryId);
                }
                long createdAt = task.createdAt;
                statement.mDelegate.bindLong(3, createdAt);
                String description = task.description;
                if (description == null) {
                    statement.mDelegate.bindNull(4);
                } else {
                    statement.mDelegate.bindString(4, description);
                }
                long dueDate = task.dueDate;
                statement.mDelegate.bindLong(5, dueDate);
                String id = task.id;
                if (id == null) {
                    statement.mDelegate.bindNull(6);
                } else {
                    statement.mDelegate.bindString(6, id);
                }
                long pending = task.pending ? 1 : 0;
                statement.mDelegate.bindLong(7, pending);
                String name = task.name;
                if (name == null) {
                    statement.mDelegate.bindNull(8);
                } else {
                    statement.mDelegate.bindString(8, name);
                }
                long sortOrder = task.sortOrder;
                statement.mDelegate.bindLong(9, sortOrder);
                String imagePath = task.imagePath;
                if (imagePath == null) {
                    statement.mDelegate.bindNull(10);
                } else {
                    statement.mDelegate.bindString(10, imagePath);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `visionData` (`title`,`category`,`createdTime`,`description`,`endTime`,`id`,`isPending`,`name`,`ord`,`visionProfile`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete adapter binds only the id, so a Task is deleted by id whatever its other
        // fields hold.
        __deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public void bind(FrameworkSQLiteStatement statement, Object item) {
                String id = ((Task) item).id;
                if (id == null) {
                    statement.mDelegate.bindNull(1);
                } else {
                    statement.mDelegate.bindString(1, id);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `visionData` WHERE `id` = ?";
            }
        };
        // The update adapter binds the same ten slots as the insert adapter, then binds id again
        // at slot 11 for the WHERE clause.
        __updateAdapterOfTask = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public void bind(FrameworkSQLiteStatement statement, Object item) {
                Task task = (Task) item;
                String title = task.title;
                if (title == null) {
                    statement.mDelegate.bindNull(1);
                } else {
                    statement.mDelegate.bindString(1, title);
                }
                String categoryId = task.categoryId;
                if (categoryId == null) {
                    statement.mDelegate.bindNull(2);
                } else {
                    statement.mDelegate.bindString(2, categoryId);
                }
                long createdAt = task.createdAt;
                statement.mDelegate.bindLong(3, createdAt);
                String description = task.description;
                if (description == null) {
                    statement.mDelegate.bindNull(4);
                } else {
                    statement.mDelegate.bindString(4, description);
                }
                long dueDate = task.dueDate;
                statement.mDelegate.bindLong(5, dueDate);
                String id = task.id;
                if (id == null) {
                    statement.mDelegate.bindNull(6);
                } else {
                    statement.mDelegate.bindString(6, id);
                }
                // pending is stored as 1 or 0, which is the value getPendingVisions binds when it
                // filters on isPending.
                long pending = task.pending ? 1 : 0;
                statement.mDelegate.bindLong(7, pending);
                String name = task.name;
                if (name == null) {
                    statement.mDelegate.bindNull(8);
                } else {
                    statement.mDelegate.bindString(8, name);
                }
                long sortOrder = task.sortOrder;
                statement.mDelegate.bindLong(9, sortOrder);
                String imagePath = task.imagePath;
                if (imagePath == null) {
                    statement.mDelegate.bindNull(10);
                } else {
                    statement.mDelegate.bindString(10, imagePath);
                }
                // WHERE `id` = ?
                String whereId = task.id;
                if (whereId == null) {
                    statement.mDelegate.bindNull(11);
                } else {
                    statement.mDelegate.bindString(11, whereId);
                }
            }

            @Override
            public String createQuery() {
                // Slots 6 and 11 both come from task.id, so the id column keeps its value, and the
                // row is found by that same id.
                return "UPDATE OR ABORT `visionData` SET `title` = ?,`category` = ?,`createdTime` = ?,`description` = ?,`endTime` = ?,`id` = ?,`isPending` = ?,`name` = ?,`ord` = ?,`visionProfile` = ? WHERE `id` = ?";
            }
        };
        // This is the shared statement behind updateOrd. It has no bind method because updateOrd
        // binds its arguments itself.
        __preparedStmtOfUpdateOrd = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE visionData SET ord =? WHERE id =?;";
            }
        };
    }
}
