// Stand-in for Room's RoomDatabase (+Builder, Callback): the base of the generated database, opened through its open helper.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;
    public SupportSQLiteOpenHelper openHelper;
    public InvalidationTracker invalidationTracker;
    public boolean allowMainThreadQueries;

    /**
     * Room's init also checks required type converters and auto-migration specs; this stub calls
     * neither.
     */
    public void init(DBConfig config) {
        mCallbacks = config.callbacks;
        allowMainThreadQueries = config.allowMainThreadQueries;
        invalidationTracker = createInvalidationTracker();
        openHelper = createOpenHelper(config);
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DBConfig config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends BaseError>> getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.database = db;
    }

    /**
     * The open database; opening it creates, migrates and validates it first.
     */
    public SupportSQLiteDatabase getWritableDatabase() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
        return openHelper.getWritableDatabase();
    }

    public Cursor query(String sql, String[] selectionArgs) {
        return getWritableDatabase().query(sql, selectionArgs);
    }

    /**
     * Only onOpen exists here; Room's Callback also has onCreate and onDestructiveMigration.
     */
    public abstract static class Callback {
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    public static class Builder {
        public final Context context;
        public final Class<? extends RoomDatabase> klass;
        public final String name;
        public final List<Callback> callbacks = new ArrayList<>();
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;
        public boolean allowMainThreadQueries;

        public Builder(Context context, Class<? extends RoomDatabase> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /**
         * Instantiates the generated implementation, named after the database class with an "_Impl" suffix.
         */
        public RoomDatabase build() {
            RoomDatabase database;
            try {
                // For a nested class this looks up Outer$Db_Impl, while Room replaces the dots of
                // the canonical name and looks up Outer_Db_Impl.
                database = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName(), e);
            }
            database.init(new DBConfig(context, name, SupportSQLiteOpenHelper::new, callbacks, allowMainThreadQueries, requireMigration,
                    allowDestructiveMigrationOnDowngrade));
            return database;
        }
    }
}
