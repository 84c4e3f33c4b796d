// Stand-in for SupportSQLiteStatement, called by the app's DAO under this short name; it hands each
// call on to android.database.sqlite.SQLiteStatement and reports the writes that changed rows.
package j.u.a;

import android.database.sqlite.SQLiteStatement;

public final class f {
    private final SQLiteStatement a;
    private final Runnable onChange;

    f(SQLiteStatement statement, Runnable onChange) {
        this.a = statement;
        this.onChange = onChange;
    }

    public void bindLong(int index, long value) {
        a.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        a.bindString(index, value);
    }

    public void bindNull(int index) {
        a.bindNull(index);
    }

    public int executeUpdateDelete() {
        int rows = a.executeUpdateDelete();
        if (rows > 0) {
            onChange.run();
        }
        return rows;
    }

    public long executeInsert() {
        long rowId = a.executeInsert();
        if (rowId != -1) {
            onChange.run();
        }
        return rowId;
    }
}
