package app.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calsalio.pdfmaker.db.PdfDataBase_Impl;

import j.s.p_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PdfDbSchemaCallback extends p_2.a {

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
    public p_2.b a(SupportSQLiteDatabase db) {
        final HashMap<String, j.s.x.b.a> _columnsPdfEntity = new HashMap<String, j.s.x.b.a>(4);
        // All four columns are expected NOT NULL; only id has primary-key position 1.
        _columnsPdfEntity.put("id", new j.s.x.b.a("id", "INTEGER", true, 1, null, 1));
        _columnsPdfEntity.put("tag", new j.s.x.b.a("tag", "TEXT", true, 0, null, 1));
        _columnsPdfEntity.put("pdfName", new j.s.x.b.a("pdfName", "TEXT", true, 0, null, 1));
        _columnsPdfEntity.put("pdfPath", new j.s.x.b.a("pdfPath", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are expected, so any that are found make the check fail.
        final HashSet<j.s.x.b.b_2> _foreignKeysPdfEntity = new HashSet<j.s.x.b.b_2>(0);
        final HashSet<j.s.x.b.d> _indicesPdfEntity = new HashSet<j.s.x.b.d>(0);
        final j.s.x.b _infoPdfEntity = new j.s.x.b("pfd_table", _columnsPdfEntity, _foreignKeysPdfEntity, _indicesPdfEntity);

        // columns of the existing table
        Cursor columnCursor = db.query("PRAGMA table_info(`pfd_table`)");
        HashMap<String, j.s.x.b.a> existingColumns = new HashMap<>();
        try {
            // A missing table gives a cursor with no columns, leaving existingColumns empty and
            // the comparison failing.
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    existingColumns.put(name, new j.s.x.b.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnCursor.close();
        }

        // foreign keys of the existing table
        HashSet<j.s.x.b.b_2> existingForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`pfd_table`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            List<j.s.x.b.c> columnMappings = j.s.x.b.a(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int i = 0; i < count; i++) {
                foreignKeyCursor.moveToPosition(i);
                // SQLite returns one row per column of a foreign key. Only the seq 0 row starts an
                // entry; its columns are gathered from columnMappings by id. For example, a
                // two-column key with id 0 has rows for seq 0 and seq 1 but yields one entry
                // holding both columns.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                for (j.s.x.b.c mapping : columnMappings) {
                    if (mapping.f == id) {
                        fromColumns.add(mapping.h);
                        toColumns.add(mapping.i);
                    }
                }
                existingForeignKeys.add(new j.s.x.b.b_2(foreignKeyCursor.getString(tableIndex),
                        foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        // indices of the existing table; null when they cannot all be read
        HashSet<j.s.x.b.d> existingIndices = null;
        Cursor indexCursor = db.query("PRAGMA index_list(`pfd_table`)");
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // If any of these columns is missing, existingIndices stays null.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                HashSet<j.s.x.b.d> indices = new HashSet<>();
                boolean allRead = true;
                while (indexCursor.moveToNext()) {
                    // Origin "c" marks indices made by CREATE INDEX; indices that SQLite creates
                    // for primary-key or unique constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    j.s.x.b.d index = j.s.x.b.b(db, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    if (index == null) {
                        // One unreadable index makes the whole set null.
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

        final j.s.x.b _existingPdfEntity = new j.s.x.b("pfd_table", existingColumns, existingForeignKeys, existingIndices);
        // On mismatch, the expected and found layouts are both put in the message.
        if (!_infoPdfEntity.equals(_existingPdfEntity)) {
            return new p_2.b(false, "pfd_table(com.calsalio.pdfmaker.db.PdfEntity).\n"
                    + " Expected:\n" + _infoPdfEntity + "\n"
                    + " Found:\n" + _existingPdfEntity);
        }
        return new p_2.b(true, null);
    }
}
