/*
 * Saves Tab objects as rows of the lifePurposeData table. The constructor builds two Room adapters
 * on one RoomDatabase: one inserts a row, the other rewrites the row whose id equals the Tab's
 * key. A Tab's value goes to the description column, key to id, and title to title, and a null
 * field is stored as SQL NULL. insert and update each run their adapter inside a transaction on
 * that database. The constructor must finish before either method is called, because both use the
 * adapters it stores.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.model.Tab;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds Tab rows to the lifePurposeData table; each adapter's bind indices must follow the column
 * order of the SQL its createQuery() returns.
 */
public final class LifePurposeDaoImpl implements LifePurposeDao {
    /**
     * Both this field and db hold the same RoomDatabase passed to the constructor; the methods
     * below use only this one.
     */
    public final RoomDatabase __db;
    public final RoomDatabase db;
    public final EntityInsertionAdapter<Tab> __insertionAdapterOfTab;
    public final EntityDeletionOrUpdateAdapter<Tab> __updateAdapterOfTab;

    public LifePurposeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.db = __db;
        // The insert adapter fills the three placeholders of the INSERT from a Tab cast out of the
        // untyped item.
        __insertionAdapterOfTab = new EntityInsertionAdapter(__db) {
            @Override
            public void bind(FrameworkSQLiteStatement statement, Object item) {
                Tab lifePurposeData = (Tab) item;
                // A Tab keeps its description text in value, so slot 1 (the description column)
                // comes from value.
                String description = lifePurposeData.value;
                if (description == null) {
                    statement.mDelegate.bindNull(1);
                } else {
                    statement.mDelegate.bindString(1, description);
                }
                // The row id is the Tab's key and goes to slot 2 (the id column).
                String id = lifePurposeData.key;
                if (id == null) {
                    statement.mDelegate.bindNull(2);
                } else {
                    statement.mDelegate.bindString(2, id);
                }
                String title = lifePurposeData.title;
                if (title == null) {
                    statement.mDelegate.bindNull(3);
                } else {
                    statement.mDelegate.bindString(3, title);
                }
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint failure makes the statement throw, so insert never
                // reaches setTransactionSuccessful and nothing is saved.
                return "INSERT OR ABORT INTO `lifePurposeData` (`description`,`id`,`title`) VALUES (?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // The update adapter binds the same three columns in the same slots, then binds key again
        // at slot 4 for the WHERE clause.
        __updateAdapterOfTab = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public void bind(FrameworkSQLiteStatement statement, Object item) {
                Tab lifePurposeData = (Tab) item;
                String description = lifePurposeData.value;
                if (description == null) {
                    statement.mDelegate.bindNull(1);
                } else {
                    statement.mDelegate.bindString(1, description);
                }
                String id = lifePurposeData.key;
                if (id == null) {
                    statement.mDelegate.bindNull(2);
                } else {
                    statement.mDelegate.bindString(2, id);
                }
                String title = lifePurposeData.title;
                if (title == null) {
                    statement.mDelegate.bindNull(3);
                } else {
                    statement.mDelegate.bindString(3, title);
                }
                // WHERE `id` = ?
                String whereId = lifePurposeData.key;
                if (whereId == null) {
                    statement.mDelegate.bindNull(4);
                } else {
                    statement.mDelegate.bindString(4, whereId);
                }
            }

            @Override
            public String createQuery() {
                // Slots 2 and 4 both come from key, so the id column is rewritten with the value
                // it already has. A null key gives WHERE id = NULL, which matches no row, so the
                // update changes nothing.
                return "UPDATE OR ABORT `lifePurposeData` SET `description` = ?,`id` = ?,`title` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * The adapter call sits between beginTransaction() and setTransactionSuccessful();
     * endTransaction() in finally runs on every path, while setTransactionSuccessful() is reached
     * only when the adapter returns without throwing.
     */
    public long insert(final Tab lifePurposeData) {
        // This call sits before beginTransaction, so the blocking call is rejected before any
        // transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the SQLite row id of the new row, and insert passes it on
            // unchanged.
            final long _result = __insertionAdapterOfTab.insertAndReturnId(lifePurposeData);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same order as insert: setTransactionSuccessful() only after a normal return from the
     * adapter, endTransaction() always.
     */
    public int update(final Tab lifePurposeData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // _total starts at 0, so the method returns whatever handle() reports for this single
            // item.
            _total += __updateAdapterOfTab.handle(lifePurposeData);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
