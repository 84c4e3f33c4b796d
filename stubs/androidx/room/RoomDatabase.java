// Stand-in for Room's RoomDatabase, over androidx.sqlite: PdfDataBase sets and reads its fields, as
// Room's own init would, and the DAO runs its transactions and queries through it; Room's own class
// can't be driven so. The statements it compiles report row-changing writes to the tracker.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RoomDatabase {
    private static final Pattern WRITTEN_TABLE = Pattern.compile("^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO"
            + "|REPLACE\\s+INTO|DELETE\\s+FROM|UPDATE(?:\\s+OR\\s+\\w+)?)\\s+[`\"\\[]?(\\w+)", Pattern.CASE_INSENSITIVE);

    public volatile SupportSQLiteDatabase mDatabase; // the open connection, set on first use
    public Executor mQueryExecutor;
    public Executor mTransactionExecutor;
    public SupportSQLiteOpenHelper mOpenHelper;
    public final InvalidationTracker mInvalidationTracker;
    public boolean mAllowMainThreadQueries;
    public boolean mWriteAheadLoggingEnabled;
    public List<Object> mCallbacks;
    public AutoCloser mAutoCloser;
    public final Map<Class<?>, Object> mTypeConverters = new HashMap<>(); // by class

    // the running transaction's nesting depth and outcome; touched only by the thread that holds it
    private int depth;
    private boolean marked;
    private boolean failed;

    public enum JournalMode {
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }

    /** Holds the migrations between versions; this app adds none. */
    public static class MigrationContainer {
    }

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    /** The tracker of the tables this database declares. */
    protected abstract InvalidationTracker createInvalidationTracker();

    public <T> T unwrapOpenHelper(Class<T> type, SupportSQLiteOpenHelper helper) {
        return type.isInstance(helper) ? type.cast(helper) : null;
    }

    private SupportSQLiteDatabase connection() {
        return mDatabase = mOpenHelper.getWritableDatabase();
    }

    public void beginTransaction() {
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

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
        marked = true;
    }

    /** Ends the transaction; once the outermost one commits, observers of the written tables hear of it. */
    public void endTransaction() {
        failed |= !marked;
        marked = false;
        boolean outermost = --depth == 0;
        boolean committed = outermost && !failed;
        mDatabase.endTransaction();
        if (committed) {
            mInvalidationTracker.refreshVersionsAsync();
        } else if (outermost) {
            mInvalidationTracker.discard();
        }
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        SupportSQLiteDatabase database = connection();
        return signal != null ? database.query(query, signal) : database.query(query);
    }

    /** A statement that reports each write that changes rows to the tracker. */
    SupportSQLiteStatement compileStatement(final String sql) {
        return new TrackingStatement(connection().compileStatement(sql), () -> {
            Matcher table = WRITTEN_TABLE.matcher(sql);
            mInvalidationTracker.noteWrite(table.find() ? table.group(1) : null);
            if (!mDatabase.inTransaction()) {
                mInvalidationTracker.refreshVersionsAsync();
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
