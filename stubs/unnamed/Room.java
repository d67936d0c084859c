// Stand-in for Room's entry point: the database builder.
package unnamed;

import android.content.Context;

public final class Room {
    /**
     * Unlike Room, a null or blank name is not rejected here.
     */
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new RoomDatabase.Builder(context, klass, name);
    }
}
