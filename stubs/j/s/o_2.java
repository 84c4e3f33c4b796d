// Stand-in for Room's RoomDatabase: PdfDataBase sets and reads its fields by these short names and the
// DAO runs its transactions (c/l/d) and queries (k) through it; Room's own class can't be driven so.
package j.s;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class o_2 {
    private static final Pattern WRITTEN_TABLE = Pattern.compile("^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO"
            + "|REPLACE\\s+INTO|DELETE\\s+FROM|UPDATE(?:\\s+OR\\s+\\w+)?)\\s+[`\"\\[]?(\\w+)", Pattern.CASE_INSENSITIVE);

    public volatile j.u.a.b a_5; // the open connection, set on first use
    public Executor b_3; // query executor
    public v c; // transaction executor
    public j.u.a.c d; // open helper
    public final m_2 e; // invalidation tracker
    public boolean f; // main-thread queries allowed
    public boolean g; // write-ahead logging on
    public List<Object> h; // callbacks
    public j.s.b j_3; // auto closer
    public final Map<Class<?>, Object> m = new HashMap<>(); // type converters by class

    // the running transaction's nesting depth and outcome; touched only by the thread that holds it
    private int depth;
    private boolean marked;
    private boolean failed;

    public enum b {
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }

    /** Holds the migrations between versions; this app adds none. */
    public static class c {
    }

    public o_2() {
        e = createInvalidationTracker();
    }

    /** The tracker of the tables this database declares. */
    protected abstract m_2 createInvalidationTracker();

    public <T> T m(Class<T> type, j.u.a.c helper) {
        return type.isInstance(helper) ? type.cast(helper) : null;
    }

    private j.u.a.b connection() {
        return a_5 = d.getWritableDatabase();
    }

    public void c() {
        connection().beginTransaction();
        if (depth++ == 0) {
            failed = false;
        }
        marked = false;
    }

    public void l() {
        a_5.setTransactionSuccessful();
        marked = true;
    }

    /** Ends the transaction; once the outermost one commits, observers of the written tables hear of it. */
    public void d() {
        failed |= !marked;
        marked = false;
        boolean outermost = --depth == 0;
        boolean committed = outermost && !failed;
        a_5.endTransaction();
        if (committed) {
            e.c();
        } else if (outermost) {
            e.discard();
        }
    }

    public Cursor k(q query, CancellationSignal signal) {
        return connection().query(query.f, Arrays.copyOfRange(query.bindings, 1, query.m + 1), signal);
    }

    /** A statement that reports each write that changes rows to the tracker. */
    j.u.a.f compileStatement(final String sql) {
        return connection().compileStatement(sql, () -> {
            Matcher table = WRITTEN_TABLE.matcher(sql);
            e.b(table.find() ? table.group(1) : null);
            if (!a_5.a.inTransaction()) {
                e.c();
            }
        });
    }
}
