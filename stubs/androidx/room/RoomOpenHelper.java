// Stand-in for Room's RoomOpenHelper with its Delegate and ValidationResult, used by the app's
// database code: creates the schema on first open and has the delegate check it on every open.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    /** With no migrations given, a file of another version loses its tables and gets the current ones. */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        List<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name != ?",
                new String[]{"table", "sqlite_%", "android_metadata"});
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        delegate.createAllTables(db);
    }

    /** A file of a later version is rebuilt the same way. */
    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("The database does not hold the expected schema: " + result.expectedFoundMsg);
        }
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        /** Creates the schema's tables in an empty database. */
        public abstract void createAllTables(SupportSQLiteDatabase db);

        /** Checks the schema of an open database. */
        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
