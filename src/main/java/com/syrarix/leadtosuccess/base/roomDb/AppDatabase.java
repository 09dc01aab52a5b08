/*
 * Builds the single Room database by hand. It registers migrations, picks a journal mode, loads
 * the generated AppDatabase_Impl by name, attaches an SQLite open helper whose RoomSchemaDelegate
 * targets schema version 3, and copies the configuration into the database fields. getInstance
 * builds the database and caches it in instance. Once the database exists, a SharedPreferences
 * flag in "userPref" gates a one-time step: it runs the DbVersion DAO's delete statement and then
 * inserts a Counter holding 3. The DAO getters are abstract here and implemented by
 * AppDatabase_Impl.
 */
package com.syrarix.leadtosuccess.base.roomDb;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.SharedSQLiteStatement;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.data.AffirmationDao;
import app.data.CategoryDao;
import app.data.DbVersionDao;
import app.data.DbVersionDaoImpl;
import app.data.DiaryDao;
import app.data.LifePurposeDao;
import app.data.MarkerDao;
import app.data.VisionDao;
import app.db.schema.RoomSchemaDelegate;
import app.model.Counter;
import app.common.text.format.StringBuilders;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Null until the first getInstance call, then set once. It is assigned before the version step
     * so that step can use it.
     */
    public static AppDatabase instance;

    /**
     * Each DAO getter is implemented in AppDatabase_Impl, which creates the DAO on the first call
     * and returns the same one afterwards.
     */
    public abstract AffirmationDao affirmationDao();

    public abstract CategoryDao categoryDao();

    public abstract DbVersionDao dbVersionDao();

    public abstract DiaryDao diaryDao();

    public abstract MarkerDao folderDao();

    public abstract LifePurposeDao lifePurposeDao();

    public abstract VisionDao visionDao();

    /**
     * The migrate body is empty, so an upgrade from version 2 to 3 runs no SQL of its own.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    /**
     * Built on the first call only, one caller at a time. Later calls return the cached instance
     * whatever context is passed. Only the application context is handed to Room.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // Room keeps the application context rather than the caller's, so the cached database
            // holds no reference to the activity that first asked for it.
            Context applicationContext = context.getApplicationContext();

            // Register the migrations, keyed by start and then end version
            RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
            Migration[] migrations = new Migration[]{MIGRATION_2_3};
            Set<Integer> migrationVersions = new HashSet<>();
            for (Migration migration : migrations) {
                migrationVersions.add(migration.startVersion);
                migrationVersions.add(migration.endVersion);
            }
            // Each migration is stored under mMigrations[start][end], with one TreeMap per start
            // version; MIGRATION_2_3 lands at key 2, then key 3. A second migration for the same
            // pair replaces the first after a warning.
            for (Migration migration : migrations) {
                int start = migration.startVersion;
                int end = migration.endVersion;
                TreeMap<Integer, Migration> targetMap = migrationContainer.mMigrations.get(start);
                if (targetMap == null) {
                    targetMap = new TreeMap<>();
                    migrationContainer.mMigrations.put(start, targetMap);
                }
                Migration existing = targetMap.get(end);
                if (existing != null) {
                    Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                }
                targetMap.put(end, migration);
            }

            RoomDatabase.JournalMode writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
            if (applicationContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            // The same IO executor serves as both the query and the transaction executor.
            Executor ioExecutor = ArchTaskExecutor.sIOThreadExecutor;
            FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
            // Write-ahead logging unless the device reports low RAM
            ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Journal mode example: a normal device gets WRITE_AHEAD_LOGGING, while a low-RAM
            // device, or a null ActivityManager, gets TRUNCATE.
            DatabaseConfiguration configuration = new DatabaseConfiguration(applicationContext, "myAffirmation.db",
                    helperFactory, migrationContainer, null, true,
                    activityManager != null && !activityManager.isLowRamDevice()
                            ? writeAheadLogging : RoomDatabase.JournalMode.TRUNCATE,
                    ioExecutor, ioExecutor, false, true, false, null, null, null);

            // Load the generated implementation class by name
            String packageName = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            // Example: package com.syrarix.leadtosuccess.base.roomDb and canonical name
            // com.syrarix.leadtosuccess.base.roomDb.AppDatabase give "AppDatabase", then
            // "AppDatabase_Impl". The dots of a nested class name would become underscores.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object created;
            // newInstance needs an accessible no-argument constructor on AppDatabase_Impl. Each
            // reflective failure is rethrown as a RuntimeException naming AppDatabase.
            try {
                created = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(StringBuilders.of("cannot find implementation for ")
                        .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(StringBuilders.of("Cannot access the constructor")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(StringBuilders.of("Failed to create an instance of ")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            }
            AppDatabase_Impl database = (AppDatabase_Impl) created;

            // Schema version 3 matches the end version of MIGRATION_2_3 and the Counter(3) written
            // below. The two hash strings are passed to Room unchanged.
            RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomSchemaDelegate(database, 3),
                    "b972920d237a57a3485165fcbe5b2cbc", "09fb8d2c49d5cd0242ee04809835c1ce");
            Context configContext = configuration.context;
            String databaseName = configuration.name;
            if (configContext == null) {
                throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
            }
            SupportSQLiteOpenHelper.Configuration sqliteConfig =
                    new SupportSQLiteOpenHelper.Configuration(configContext, databaseName, openCallback);
            // The helper is created from the database name and openCallback, so opening the file
            // goes through RoomOpenHelper and its schema delegate.
            SupportSQLiteOpenHelper openHelper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
            database.mOpenHelper = openHelper;
            if (openHelper instanceof SQLiteCopyOpenHelper) {
                ((SQLiteCopyOpenHelper) openHelper).mDatabaseConfiguration = configuration;
            }
            // walEnabled is derived once from the chosen mode and set on both the helper and the
            // database flag, so the two agree.
            boolean walEnabled = configuration.journalMode == writeAheadLogging;
            database.mOpenHelper.setWriteAheadLoggingEnabled(walEnabled);
            database.mCallbacks = configuration.callbacks;
            database.mQueryExecutor = configuration.queryExecutor;
            database.mAllowMainThreadQueries = configuration.allowMainThreadQueries;
            database.mWriteAheadLoggingEnabled = walEnabled;
            // When multi-instance invalidation is on, the client is created with the database's
            // tracker and its query executor.
            if (configuration.multiInstanceInvalidation) {
                InvalidationTracker tracker = database.mInvalidationTracker;
                new MultiInstanceInvalidationClient(configuration.context, configuration.name, tracker, tracker.mDatabase.mQueryExecutor);
            }
            // Must be assigned before the block below, which calls instance.dbVersionDao().
            instance = database;

            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);

            // Store the schema version once
            if (!prefs.getBoolean("IS_DBVERSION_ADDED", false)) {
                // The DAO's delete statement runs first, in its own transaction. On failure the
                // transaction is ended, the statement is released and the error is rethrown, so no
                // row is inserted and the flag stays unset.
                DbVersionDaoImpl deleteDao = (DbVersionDaoImpl) instance.dbVersionDao();
                deleteDao.database.assertNotSuspendingTransaction();
                FrameworkSQLiteStatement statement = deleteDao.deleteQuery.acquire();
                deleteDao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    deleteDao.database.setTransactionSuccessful();
                } catch (Throwable e) {
                    deleteDao.database.endTransaction();
                    deleteDao.deleteQuery.release(statement);
                    throw e;
                }
                deleteDao.database.endTransaction();
                SharedSQLiteStatement deleteStatement = deleteDao.deleteQuery;
                // The statement is released by hand here: clearing mLock on the shared statement
                // lets deleteQuery hand it out again.
                if (statement == deleteStatement.mStmt) {
                    deleteStatement.mLock.set(false);
                }

                // The version row is inserted in a second transaction. finally ends that
                // transaction even when the insert throws, and a throw skips the flag write below.
                Counter dbVersion = new Counter(3);
                DbVersionDaoImpl insertDao = (DbVersionDaoImpl) instance.dbVersionDao();
                insertDao.database.assertNotSuspendingTransaction();
                insertDao.database.beginTransaction();
                try {
                    insertDao.insertionAdapter.insertAndReturnId(dbVersion);
                    insertDao.database.setTransactionSuccessful();
                } finally {
                    insertDao.database.endTransaction();
                }

                // The flag is written only after both steps succeed, and commit writes it
                // synchronously. Because instance is already set, a failed step runs again only
                // when the instance is built anew.
                SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit();
                editor.putBoolean("IS_DBVERSION_ADDED", true);
                editor.commit();
            }
        }
        // Every call after the first returns here without touching the database or the
        // preferences.
        return instance;
    }


}
