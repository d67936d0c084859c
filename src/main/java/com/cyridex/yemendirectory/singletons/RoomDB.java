/*
 * Lazily builds one shared Room database named yd_db and exposes its ListsDao. getInstance is
 * synchronized, so concurrent first calls build it only once.
 */
package com.cyridex.yemendirectory.singletons;

import android.content.Context;

import unnamed.ListsDao;
import unnamed.Room;
import unnamed.RoomDatabase;

public abstract class RoomDB extends RoomDatabase {
    public static RoomDB instance;

    /**
     * Builds from the application context, so the cached instance does not keep the caller's
     * activity alive.
     */
    public static synchronized RoomDB getInstance(Context context) {

        if (instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), RoomDB.class, "yd_db");
            // destructive migration fallback, queries allowed on the main thread
            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;
            builder.allowMainThreadQueries = true;
            instance = (RoomDB) builder.build();
        }
        return instance;
    }

    public abstract ListsDao getListsDao();
}
