/*
 * Implements ListsDao with raw SQL on the Lists table through the given RoomDatabase: insert
 * writes a type's content and getData reads it back.
 */
package unnamed;

import android.database.Cursor;

import com.cyridex.yemendirectory.models.LocalDBModel;

public final class ListsDao_Impl implements ListsDao {
    private final RoomDatabase __db;

    public ListsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void insert(LocalDBModel localDBModel) {
        // OR REPLACE makes a conflicting row get replaced instead of failing the insert.
        __db.getWritableDatabase().execSQL("INSERT OR REPLACE INTO `Lists` (`type`,`content`) VALUES (?,?)",
                new Object[]{localDBModel.getType(), localDBModel.getContent()});
    }

    @Override
    public String getData(int type) {
        // try-with-resources closes the cursor on every path; the type is bound as a string
        // argument.
        try (Cursor cursor = __db.query("SELECT content FROM Lists WHERE type=?", new String[]{String.valueOf(type)})) {
            // Both a missing row and a NULL content return null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
    }
}
