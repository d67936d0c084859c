// Stand-in for Room's RoomOpenHelper: creates, upgrades (destructively, there are no migrations), validates and opens the database for the generated delegate.
package unnamed;

import android.database.Cursor;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    public final DBConfig configuration;
    public final Delegate delegate;
    public final String identityHash;
    public final String legacyHash;

    public RoomOpenHelper(DBConfig configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room writes the identity hash right after creating the tables; here none is stored, so
        // the first onOpen validates the new schema and writes it.
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // No migrations exist, so an upgrade recreates the tables unless the builder requires a migration.
        if (configuration.requireMigration) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (configuration.requireMigration && !configuration.allowDestructiveMigrationOnDowngrade) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        String storedHash = null;
        try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                storedHash = cursor.getString(0);
            }
        } catch (android.database.sqlite.SQLiteException noMasterTable) {
            storedHash = null;
        }
        // A failing query or a master table without row 42 both lead here; Room instead throws for
        // such a table, and checks for the table through sqlite_master.
        if (storedHash == null) {
            // A database Room did not create: its schema must match before Room takes it over.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')");
        } else if (!identityHash.equals(storedHash) && !legacyHash.equals(storedHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
        }
        delegate.onOpen(db);
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        public abstract void onPreMigrate();

        public abstract void onPostMigrate(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public static class ValidationResult {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
