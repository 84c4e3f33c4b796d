// Stand-in for Room's SharedSQLiteStatement, used by PdfDaoImpl under these short names: one compiled
// statement (c) shared while free (a), acquired with a() and released with d().
package j.s;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class t {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement c;
    private final o_2 database;

    public t(o_2 database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    public SupportSQLiteStatement a() {
        if (!a.compareAndSet(false, true)) {
            // the shared one is in use: a fresh one for this caller
            return database.compileStatement(c());
        }
        if (c == null) {
            c = database.compileStatement(c());
        }
        return c;
    }

    public void d(SupportSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
