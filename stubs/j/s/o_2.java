// Stand-in for Room's RoomDatabase: PdfDataBase sets and reads its fields by these short names and the
// DAO runs its transactions (c/l/d) and queries (k) through it; Room's own class can't be driven so.
package j.s;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class o_2 {
    private static final Pattern WRITTEN_TABLE = Pattern.compile("^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO"
            + "|REPLACE\\s+INTO|DELETE\\s+FROM|UPDATE(?:\\s+OR\\s+\\w+)?)\\s+[`\"\\[]?(\\w+)", Pattern.CASE_INSENSITIVE);

    public volatile SupportSQLiteDatabase a_5; // the open connection, set on first use
    public Executor b_3; // query executor
    public v c; // transaction executor
    public SupportSQLiteOpenHelper d; // open helper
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

    public <T> T m(Class<T> type, SupportSQLiteOpenHelper helper) {
        return type.isInstance(helper) ? type.cast(helper) : null;
    }

    private SupportSQLiteDatabase connection() {
        return a_5 = d.getWritableDatabase();
    }

    public void c() {
        SupportSQLiteDatabase database = connection();
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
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
        SupportSQLiteDatabase database = connection();
        return signal != null ? database.query(query, signal) : database.query(query);
    }

    /** A statement that reports each write that changes rows to the tracker. */
    SupportSQLiteStatement compileStatement(final String sql) {
        return new TrackingStatement(connection().compileStatement(sql), () -> {
            Matcher table = WRITTEN_TABLE.matcher(sql);
            e.b(table.find() ? table.group(1) : null);
            if (!a_5.inTransaction()) {
                e.c();
            }
        });
    }

    /** Hands each call on to the library's statement and runs onChange after a write that changed rows. */
    private static final class TrackingStatement implements SupportSQLiteStatement {
        private final SupportSQLiteStatement statement;
        private final Runnable onChange;

        TrackingStatement(SupportSQLiteStatement statement, Runnable onChange) {
            this.statement = statement;
            this.onChange = onChange;
        }

        @Override
        public int executeUpdateDelete() {
            int rows = statement.executeUpdateDelete();
            if (rows > 0) {
                onChange.run();
            }
            return rows;
        }

        @Override
        public long executeInsert() {
            long rowId = statement.executeInsert();
            if (rowId != -1) {
                onChange.run();
            }
            return rowId;
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public long simpleQueryForLong() {
            return statement.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return statement.simpleQueryForString();
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void close() throws IOException {
            statement.close();
        }
    }
}
