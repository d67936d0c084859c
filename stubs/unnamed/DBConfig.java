// Stand-in for Room's DatabaseConfiguration: what the builder hands to the generated database.
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Room's DatabaseConfiguration also carries the migration container, journal mode and query
 * executors; this keeps only these seven values.
 */
public class DBConfig {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public DBConfig(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, List<RoomDatabase.Callback> callbacks,
                    boolean allowMainThreadQueries, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }
}
