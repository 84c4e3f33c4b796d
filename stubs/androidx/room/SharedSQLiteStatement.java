// Stand-in for Room's SharedSQLiteStatement, used by PdfDaoImpl: one compiled statement (mStmt) shared
// while free (mLock), acquired with acquire() and released with release().
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final AtomicBoolean mLock = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement mStmt;
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (!mLock.compareAndSet(false, true)) {
            // the shared one is in use: a fresh one for this caller
            return database.compileStatement(createQuery());
        }
        if (mStmt == null) {
            mStmt = database.compileStatement(createQuery());
        }
        return mStmt;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
