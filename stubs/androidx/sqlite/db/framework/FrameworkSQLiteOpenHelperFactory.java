package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for sqlite-support's FrameworkSQLiteOpenHelperFactory: its helpers open the file with
 * android.database.sqlite.SQLiteOpenHelper and hand create, upgrade, downgrade and open on to the
 * configured callback.
 */
public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration configuration) {
        return new SupportSQLiteOpenHelper() {
            private FrameworkSQLiteDatabase wrapped;

            // No error handler or onConfigure hook is passed on here, so corruption and configure
            // events never reach the callback, unlike the real helper.
            private final SQLiteOpenHelper helper = new SQLiteOpenHelper(configuration.context, configuration.name,
                    null, configuration.callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    configuration.callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    configuration.callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    configuration.callback.onDowngrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    configuration.callback.onOpen(wrap(db));
                }
            };

            private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
                if (wrapped == null || wrapped.mDelegate != db) {
                    wrapped = new FrameworkSQLiteDatabase(db);
                }
                return wrapped;
            }

            @Override
            public SupportSQLiteDatabase getWritableDatabase() {
                return wrap(helper.getWritableDatabase());
            }

            @Override
            public void setWriteAheadLoggingEnabled(boolean enabled) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }

            @Override
            public void close() {
                helper.close();
            }
        };
    }
}
