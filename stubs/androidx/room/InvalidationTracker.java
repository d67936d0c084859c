// Stand-in for Room's InvalidationTracker: the tables a database tracks and the open database it tracks them in.
package androidx.room;

import java.util.Map;
import java.util.Set;

import unnamed.RoomDatabase;
import unnamed.SupportSQLiteDatabase;

public class InvalidationTracker {
    public final RoomDatabase roomDatabase;
    public final String[] tableNames;
    public SupportSQLiteDatabase database;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.roomDatabase = database;
        this.tableNames = tableNames;
    }
}
