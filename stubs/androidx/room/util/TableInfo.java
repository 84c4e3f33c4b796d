// Stand-in for Room's TableInfo with Column, ForeignKey, ForeignKeyWithSequence and Index, which
// PdfDbSchemaCallback builds and compares, and its two readers.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds a table's name, columns, foreign keys and indices so that the schema an entity declares
 * can be compared with the one SQLite reports. Unlike Room's class, this stub has no static
 * read(db, tableName), so whoever needs the database's side must build it from the two readers
 * here and the constructor.
 */
public final class TableInfo {
    /** A column the entity declares. */
    public static final int CREATED_FROM_ENTITY = 1;
    /** A column read from the database. */
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    /** Null when the indices could not be read; they are then left out of the comparison. */
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** The rows of a PRAGMA foreign_key_list cursor, ordered by key id, then column sequence. */
    public static List<ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<ForeignKeyWithSequence> result = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            result.add(new ForeignKeyWithSequence(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(result);
        return result;
    }

    /** The index called name as the database holds it; null if it can't be read. */
    public static Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int nameIndex = cursor.getColumnIndex("name");
            int keyIndex = cursor.getColumnIndex("key");
            if (seqnoIndex == -1 || nameIndex == -1 || keyIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columnsBySeqno = new TreeMap<>();
            while (cursor.moveToNext()) {
                // key 0 rows are the table's own columns SQLite keeps beside the key (the rowid)
                if (cursor.getInt(keyIndex) == 1) {
                    columnsBySeqno.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            return new Index(name, unique, new ArrayList<>(columnsBySeqno.values()));
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** A column; createdFrom is CREATED_FROM_ENTITY or CREATED_FROM_DATABASE. */
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;
        /** SQLite's type affinity of the declared type, which is what decides the column's storage. */
        public final String affinity;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                affinity = "INTEGER";
            } else if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                affinity = "TEXT";
            } else if (upper.isEmpty() || upper.contains("BLOB")) {
                affinity = "BLOB";
            } else if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                affinity = "REAL";
            } else {
                affinity = "NUMERIC";
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            if (!name.equals(other.name) || notNull != other.notNull
                    || primaryKeyPosition != other.primaryKeyPosition || !affinity.equals(other.affinity)) {
                return false;
            }
            if (createdFrom == other.createdFrom) {
                return Objects.equals(defaultValue, other.defaultValue);
            }
            // a default the entity declares must be the one found; one it doesn't declare is not checked
            String declared = createdFrom == CREATED_FROM_ENTITY ? defaultValue : other.defaultValue;
            String found = createdFrom == CREATED_FROM_ENTITY ? other.defaultValue : defaultValue;
            return declared == null || declared.equals(found);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                   List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            ForeignKey other = (ForeignKey) o;
            return Objects.equals(referenceTable, other.referenceTable) && Objects.equals(onDelete, other.onDelete)
                    && Objects.equals(onUpdate, other.onUpdate) && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='"
                    + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    /** One row of a foreign key: key id, column sequence, from column, to column. */
    public static final class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {
        public final int mId;
        public final int mSequence;
        public final String mFrom;
        public final String mTo;

        public ForeignKeyWithSequence(int id, int sequence, String from, String to) {
            mId = id;
            mSequence = sequence;
            mFrom = from;
            mTo = to;
        }

        @Override
        public int compareTo(ForeignKeyWithSequence other) {
            return mId != other.mId ? Integer.compare(mId, other.mId) : Integer.compare(mSequence, other.mSequence);
        }
    }

    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            // Index names must match exactly here, whereas Room's Index treats any two names that
            // both start with index_ as matching, so a generated index name that differs only
            // after that prefix counts as a difference in this stub but not in Room.
            return unique == other.unique && name.equals(other.name) && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
