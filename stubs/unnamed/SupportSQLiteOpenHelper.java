// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (+Configuration, Factory, Callback): opens the database through the platform SQLiteOpenHelper.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SupportSQLiteOpenHelper {
    public final SQLiteOpenHelper delegate;
    public SupportSQLiteDatabase wrapped;

    public SupportSQLiteOpenHelper(Configuration configuration) {
        final Callback callback = configuration.callback;
        delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    public synchronized SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new SupportSQLiteDatabase(db);
        }
        return wrapped;
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    public void close() {
        delegate.close();
    }

    public static class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        /**
         * Both flags are ignored here; in androidx useNoBackupDirectory puts the file in the
         * no-backup directory and allowDataLossOnRecovery deletes and recreates a database that
         * fails to open.
         */
        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /**
         * Abstract here; androidx gives onDowngrade a default that throws SQLiteException.
         */
        public abstract void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SupportSQLiteDatabase db);
    }
}
