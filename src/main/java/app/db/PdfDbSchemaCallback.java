package app.db;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calsalio.pdfmaker.db.PdfDataBase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PdfDbSchemaCallback extends RoomOpenHelper.Delegate {

    public final PdfDataBase_Impl database;

    public PdfDbSchemaCallback(PdfDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps the ids of deleted rows from coming back, as delete matches by id alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pfd_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`tag` TEXT NOT NULL, `pdfName` TEXT NOT NULL, `pdfPath` TEXT NOT NULL)");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected shape is four NOT NULL columns with id as the only primary key at position
        // 1, the rest at 0, no defaults, no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsPdfEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPdfEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfEntity.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfEntity.put("pdfName", new TableInfo.Column("pdfName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfEntity.put("pdfPath", new TableInfo.Column("pdfPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdfEntity = new TableInfo("pfd_table", _columnsPdfEntity, _foreignKeysPdfEntity, _indicesPdfEntity);

        // columns of the existing table
        Cursor columnCursor = db.query("PRAGMA table_info(`pfd_table`)");
        HashMap<String, TableInfo.Column> existingColumns = new HashMap<>();
        try {
            // With no result columns the loop is skipped and existingColumns stays empty, so the
            // comparison below cannot succeed.
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    // SQLite reports notnull as 0 or 1.
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    // pk is 0 for a column outside the primary key and its 1-based key position
                    // otherwise, so id should read 1.
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    // Columns are keyed by name, so the map comparison ignores the order of
                    // columns in the table.
                    existingColumns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_DATABASE));
                }
            }
        } finally {
            columnCursor.close();
        }

        // foreign keys of the existing table
        HashSet<TableInfo.ForeignKey> existingForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`pfd_table`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // A foreign key on several columns appears as several rows that share an id with
            // rising seq, and all the column mappings are read here in one pass.
            List<TableInfo.ForeignKeyWithSequence> columnMappings = TableInfo.readForeignKeyFieldMappings(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int i = 0; i < count; i++) {
                foreignKeyCursor.moveToPosition(i);
                // Only the seq 0 row of each key is handled. Example: a key with rows (id 0, seq
                // 0) and (id 0, seq 1) is added once, holding both column pairs.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                // This collects the from and to columns of every mapping that carries this key's
                // id.
                for (TableInfo.ForeignKeyWithSequence mapping : columnMappings) {
                    if (mapping.mId == id) {
                        fromColumns.add(mapping.mFrom);
                        toColumns.add(mapping.mTo);
                    }
                }
                existingForeignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getString(tableIndex),
                        foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        // indices of the existing table; null when they cannot all be read
        HashSet<TableInfo.Index> existingIndices = null;
        Cursor indexCursor = db.query("PRAGMA index_list(`pfd_table`)");
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                HashSet<TableInfo.Index> indices = new HashSet<>();
                boolean allRead = true;
                while (indexCursor.moveToNext()) {
                    // Origin c marks indices made with CREATE INDEX; those created for UNIQUE or
                    // PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    TableInfo.Index index = TableInfo.readIndex(db, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // One unreadable index abandons the scan, so existingIndices stays null
                    // instead of holding a partial set.
                    if (index == null) {
                        allRead = false;
                        break;
                    }
                    indices.add(index);
                }
                if (allRead) {
                    existingIndices = indices;
                }
            }
        } finally {
            indexCursor.close();
        }

        final TableInfo _existingPdfEntity = new TableInfo("pfd_table", existingColumns, existingForeignKeys, existingIndices);
        // The hand-built expectation is compared with the table as read from disk.
        if (!_infoPdfEntity.equals(_existingPdfEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "pfd_table(com.calsalio.pdfmaker.db.PdfEntity).\n"
                    + " Expected:\n" + _infoPdfEntity + "\n"
                    + " Found:\n" + _existingPdfEntity);
        }
        // Validation passes only on a match, and then it carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
