package a.t;

/**
 * Stand-in for Room's SharedSQLiteStatement under its obfuscated name; the work is in
 * androidx.room.SharedSQLiteStatement.
 */
public abstract class l extends androidx.room.SharedSQLiteStatement {
    public l(h database) {
        super(database);
    }
}
