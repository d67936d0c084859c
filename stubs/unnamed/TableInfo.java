// Stand-in for Room's TableInfo (+Column, read): a table's columns as the entity expects them or as SQLite reports them.
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map<String, Column> columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Reads the columns through PRAGMA table_info; foreign keys and indices are read as empty.
     */
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(nameIndex);
                columns.put(columnName, new Column(cursor.getInt(pkIndex), 2, columnName, cursor.getString(typeIndex),
                        cursor.getString(defaultIndex), cursor.getInt(notNullIndex) != 0));
            }
        }
        return new TableInfo(tableName, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        // Here a null index set equals only null; Room's TableInfo.equals returns true once either
        // side's indices are null.
        return name.equals(other.name) && columns.equals(other.columns) && Objects.equals(foreignKeys, other.foreignKeys)
                && Objects.equals(indices, other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    public static class Column {
        public final int primaryKeyPosition;
        public final String name;
        public final String type;
        public final boolean notNull;

        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.name = name;
            this.type = type;
            this.notNull = notNull;
        }

        /**
         * Name, type (ignoring case), nullability and primary key position must agree; default values are not compared.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            // Compares declared type text, so VARCHAR and TEXT differ here; Room compares the
            // affinity derived from the type, under which both are TEXT.
            return primaryKeyPosition == other.primaryKeyPosition && notNull == other.notNull && name.equals(other.name)
                    && String.valueOf(type).equalsIgnoreCase(String.valueOf(other.type));
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }
}
