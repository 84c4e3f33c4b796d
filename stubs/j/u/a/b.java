// Stand-in for SupportSQLiteDatabase, called by the app's Room code under this short name; it hands
// each call on to android.database.sqlite.SQLiteDatabase.
package j.u.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public final class b {
    public final SQLiteDatabase a;

    public b(SQLiteDatabase database) {
        a = database;
    }

    public Cursor S(String sql) {
        return a.rawQuery(sql, null);
    }

    /** Runs sql with args bound in order, a null arg bound as NULL. */
    public Cursor query(String sql, String[] args, CancellationSignal signal) {
        return a.rawQueryWithFactory((db, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    query.bindNull(i + 1);
                } else {
                    query.bindString(i + 1, args[i]);
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null, signal);
    }

    public void execSQL(String sql) {
        a.execSQL(sql);
    }

    /** onChange runs each time the statement changes a row. */
    public f compileStatement(String sql, Runnable onChange) {
        return new f(a.compileStatement(sql), onChange);
    }

    public void beginTransaction() {
        if (a.isWriteAheadLoggingEnabled()) {
            a.beginTransactionNonExclusive();
        } else {
            a.beginTransaction();
        }
    }

    public void setTransactionSuccessful() {
        a.setTransactionSuccessful();
    }

    public void endTransaction() {
        a.endTransaction();
    }
}
