package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/**
 * Stand-in for Room's EntityDeletionOrUpdateAdapter: createQuery() is the DELETE or UPDATE,
 * bind() binds one entity, handle() runs it and returns the number of rows changed.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Unlike Room, bind takes a FrameworkSQLiteStatement, and handleMultiple is absent.
     */
    public abstract void bind(FrameworkSQLiteStatement statement, T entity);

    public final int handle(T entity) {
        FrameworkSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
