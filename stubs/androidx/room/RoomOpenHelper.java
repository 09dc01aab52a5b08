package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.List;

/**
 * Stand-in for Room's RoomOpenHelper: the open callback that creates the schema through its
 * Delegate, migrates an older file along the configured migrations and validates the result
 * (ValidationResult), and checks the identity hash kept in room_master_table when the file opens.
 */
public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {

    /**
     * RoomOpenHelper.Delegate: createAllTables() creates all tables, onValidateSchema() validates
     * the schema.
     */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String message) {
            this.isValid = isValid;
            this.expectedFoundMsg = message;
        }
    }

    private DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Unlike Room, tables already in a non-empty file are not validated here, and no delegate
        // onCreate hook runs afterwards.
        delegate.createAllTables(db);
        updateIdentity(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = configuration == null ? null
                : configuration.migrationContainer.findMigrationPath(oldVersion, newVersion);
        // Unlike Room, a missing path always throws here; Room instead drops and recreates all
        // tables when the configuration does not require this migration.
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path.");
        }
        // Unlike Room, no onPreMigrate or onPostMigrate delegate hooks run around the migrations.
        for (Migration migration : path) {
            migration.migrate(db);
        }
        validate(db, "Migration didn't properly handle: ");
        updateIdentity(db);
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        SQLiteDatabase sql = ((FrameworkSQLiteDatabase) db).mDelegate;
        String identity = null;
        boolean hasMasterTable;
        try (Cursor cursor = sql.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{"room_master_table"})) {
            hasMasterTable = cursor.moveToFirst();
        }
        if (hasMasterTable) {
            try (Cursor cursor = sql.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1",
                    new String[]{"42"})) {
                if (cursor.moveToFirst()) {
                    identity = cursor.getString(0);
                }
            }
            if (!identityHash.equals(identity) && !legacyHash.equals(identity)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema"
                        + " but forgot to update the version number. You can simply fix this by increasing the version number.");
            }
        } else {
            // A file made without Room: its tables must already match
            validate(db, "Pre-packaged database has an invalid schema: ");
            updateIdentity(db);
        }
        // Unlike Room, no delegate onOpen hook runs before the configuration is dropped.
        configuration = null;
    }

    private void validate(SupportSQLiteDatabase db, String failure) {
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException(failure + result.expectedFoundMsg);
        }
    }

    private void updateIdentity(SupportSQLiteDatabase db) {
        SQLiteDatabase sql = ((FrameworkSQLiteDatabase) db).mDelegate;
        sql.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        sql.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
    }
}
