package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/**
 * Stand-in for Room's EntityInsertionAdapter: createQuery() is the INSERT, bind() binds one
 * entity, insertAndReturnId() inserts it and returns the new row id.
 */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Unlike Room, bind takes a FrameworkSQLiteStatement, and insert and the batch variants are
     * absent.
     */
    public abstract void bind(FrameworkSQLiteStatement statement, T entity);

    public final long insertAndReturnId(T entity) {
        FrameworkSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.mDelegate.executeInsert();
        } finally {
            release(statement);
        }
    }
}
