// Stand-in for androidx.sqlite's SupportSQLiteDatabase: the platform SQLite database behind Room.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A class here; androidx defines SupportSQLiteDatabase as an interface.
 */
public class SupportSQLiteDatabase {
    public final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public Cursor query(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }
}
