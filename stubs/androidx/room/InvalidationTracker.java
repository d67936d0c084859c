// Stand-in for Room's InvalidationTracker: the open database it tracks tables in.
package androidx.room;

import java.util.Map;
import java.util.Set;

import unnamed.RoomDatabase;
import unnamed.SupportSQLiteDatabase;

public class InvalidationTracker {
    public SupportSQLiteDatabase database;

    /**
     * The arguments are dropped, unlike the library, which keeps the database and table names.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
