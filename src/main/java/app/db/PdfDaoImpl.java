/*
 * Implements the PDF record storage operations on a Room database, and each write runs through
 * CoroutinesRoom.execute inside its own transaction. The constructor builds three statement
 * holders on the same database: an insert-or-replace adapter, a delete-by-id adapter and a shared
 * delete-by-tag statement. The write methods borrow these instead of compiling SQL on every call.
 * observeByTag takes a query object from Room's shared pool, binds the tag and wraps a
 * cursor-reading Callable in a LiveData that Room recomputes when the table changes. observeByTag
 * also checks up front that the table is known to the invalidation tracker and throws if it is
 * not.
 */
package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationLiveDataContainer;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PdfDaoImpl implements PdfDao {
    // Every statement and transaction below goes through this database, which also supplies the
    // invalidation tracker used by observeByTag.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PdfEntity> __insertionAdapterOfPdfEntity;

    public final EntityDeletionOrUpdateAdapter<PdfEntity> __deletionAdapterOfPdfEntity;

    // The statement is compiled once and reused; the delete path below resets mLock only when
    // acquire() handed back the cached mStmt.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByTag;

    public PdfDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPdfEntity = new EntityInsertionAdapter<PdfEntity>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with the default id gets a
                // generated key. Example: id 0 inserts a fresh row, while id 7 replaces the
                // existing row 7.
                return "INSERT OR REPLACE INTO `pfd_table` (`id`,`tag`,`pdfName`,`pdfPath`) VALUES (nullif(?, 0),?,?,?)";
            }

            // Bind positions follow the four placeholders in order, and pdfName and pdfPath use
            // bindString directly because the PdfEntity constructor rejects null for both.
            public void bind(SupportSQLiteStatement stmt, PdfEntity value) {
                stmt.bindLong(1, value.id);
                // setTag accepts any value, so tag is the only field bound conditionally.
                if (value.tag == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.tag);
                }
                stmt.bindString(3, value.pdfName);
                stmt.bindString(4, value.pdfPath);
            }

        };
        this.__deletionAdapterOfPdfEntity = new EntityDeletionOrUpdateAdapter<PdfEntity>(__db) {
            public String createQuery() {
                // The row is matched by primary key alone, so the other fields of the entity
                // passed to delete play no part.
                return "DELETE FROM `pfd_table` WHERE `id` = ?";
            }


        };
        this.__preparedStmtOfDeleteByTag = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM pfd_table WHERE tag =?";
            }
        };
    }

    @Override
    public Object insert(final PdfEntity pdfEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passing true makes Room run the callable as a transaction, and the caller resumes
        // through continuation when the insert finishes or fails.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            public kotlin.Unit call() throws Exception {
                // endTransaction() runs in the finally block whether or not the write throws;
                // setTransactionSuccessful() is reached only when the write succeeds.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPdfEntity.insert(pdfEntity);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final PdfEntity pdfEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            public kotlin.Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The borrowed statement must go back on both paths: through release() on
                    // failure or by clearing mLock below on success.
                    final SupportSQLiteStatement _stmt = __deletionAdapterOfPdfEntity.acquire();
                    try {
                        _stmt.bindLong(1, pdfEntity.id);
                        // If the id no longer exists, no rows change and nothing is thrown.
                        _stmt.executeUpdateDelete();
                    } catch (Throwable ex) {
                        // On failure the statement goes to release() and the exception is rethrown,
                        // so the free-marking below is skipped.
                        __deletionAdapterOfPdfEntity.release(_stmt);
                        throw ex;
                    }
                    // mark the shared statement as free again
                    if (_stmt == __deletionAdapterOfPdfEntity.mStmt) {
                        __deletionAdapterOfPdfEntity.mLock.set(false);
                    }
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTag(final String tag, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            public kotlin.Unit call() throws Exception {
                // The argument is bound before beginTransaction() is called. A SQL comparison with
                // NULL never matches, so a null tag deletes no rows.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTag.acquire();
                if (tag == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, tag);
                }
                __db.beginTransaction();
                kotlin.Unit _result;
                try {
                    // Every row carrying the tag is removed in one statement, and matching zero
                    // rows is not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    _result = kotlin.Unit.INSTANCE;
                } catch (Throwable ex) {
                    // Each path calls endTransaction() exactly once: here before rethrowing, or
                    // below after success.
                    __db.endTransaction();
                    __preparedStmtOfDeleteByTag.release(_stmt);
                    throw ex;
                }
                __db.endTransaction();
                // mark the shared statement as free again
                if (_stmt == __preparedStmtOfDeleteByTag.mStmt) {
                    __preparedStmtOfDeleteByTag.mLock.set(false);
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public LiveData<List<PdfEntity>> observeByTag(String tag) {
        // Rows come back sorted by pdfName, so each emitted list has a stable order.
        final String _sql = "SELECT * FROM pfd_table WHERE tag =? ORDER BY pdfName";
        // reuse a pooled query with enough argument slots, or create a new one
        final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.sQueryPool;
        RoomSQLiteQuery pooled = null;
        synchronized (queryPool) {
            // ceilingEntry(1) picks the smallest pooled query with at least one argument slot.
            // Example: with pooled capacities 2 and 5 it takes capacity 2 and leaves 5 in the
            // pool.
            Map.Entry<Integer, RoomSQLiteQuery> entry = queryPool.ceilingEntry(1);
            if (entry != null) {
                // The entry is removed while the lock is still held, so no other thread can take
                // the same query object.
                queryPool.remove(entry.getKey());
                pooled = entry.getValue();
                pooled.mQuery = _sql;
                pooled.mArgCount = 1;
            }
        }
        // If the pool is empty, a new query sized for exactly one argument is created.
        if (pooled == null) {
            pooled = new RoomSQLiteQuery(1);
            pooled.mQuery = _sql;
            pooled.mArgCount = 1;
        }
        final RoomSQLiteQuery _statement = pooled;
        // The tag is bound only once, and every recomputation of computeFunction reuses this
        // binding.
        _statement.bindString(1, tag);
        final InvalidationTracker tracker = __db.mInvalidationTracker;
        final String[] tableNames = new String[]{"pfd_table"};
        final Callable<List<PdfEntity>> computeFunction = new Callable<List<PdfEntity>>() {
            public List<PdfEntity> call() throws Exception {
                // This runs each time the LiveData recomputes, so every change to the table yields
                // a freshly built list.
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Columns are found by name rather than by position, so the mapping holds
                    // whatever order SELECT * returns; a missing column throws.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final int _cursorIndexOfPdfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pdfName");
                    final int _cursorIndexOfPdfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
                    // The list is presized from the row count so it does not grow while it fills.
                    final List<PdfEntity> _result = new ArrayList<PdfEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpPdfName;
                        if (_cursor.isNull(_cursorIndexOfPdfName)) {
                            _tmpPdfName = null;
                        } else {
                            _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
                        }
                        final String _tmpPdfPath;
                        if (_cursor.isNull(_cursorIndexOfPdfPath)) {
                            _tmpPdfPath = null;
                        } else {
                            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
                        }
                        // The constructor takes only name and path, so id is assigned afterwards
                        // through the field and tag through setTag.
                        final PdfEntity _item = new PdfEntity(_tmpPdfName, _tmpPdfPath);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpTag;
                        if (_cursor.isNull(_cursorIndexOfTag)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        }
                        _item.setTag(_tmpTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // This runs only when the garbage collector finalizes this Callable, which is the
            // point where the query returns to the pool.
            @Override
            public void finalize() {
                // return the query to the pool, trimming the pool when it grows too large
                synchronized (RoomSQLiteQuery.sQueryPool) {
                    // Pooled queries are keyed by _statement.mCapacity; a query with the same key
                    // replaces the earlier one.
                    RoomSQLiteQuery.sQueryPool.put(_statement.mCapacity, _statement);
                    // Removal follows the descending key iterator, so the largest capacities go
                    // first. Example: a pool holding three more than DESIRED_POOL_SIZE loses its
                    // three largest-capacity queries.
                    if (RoomSQLiteQuery.sQueryPool.size() > RoomSQLiteQuery.POOL_LIMIT) {
                        int toRemove = RoomSQLiteQuery.sQueryPool.size() - RoomSQLiteQuery.DESIRED_POOL_SIZE;
                        Iterator<Integer> iterator = RoomSQLiteQuery.sQueryPool.descendingKeySet().iterator();
                        while (toRemove-- > 0) {
                            iterator.next();
                            iterator.remove();
                        }
                    }
                }
            }
        };
        final InvalidationLiveDataContainer container = tracker.mInvalidationLiveDataContainer;
        // Any view names are expanded to their underlying tables, so the tracker watches real
        // tables.
        final String[] resolvedTableNames = tracker.resolveViews(tableNames);
        for (String tableName : resolvedTableNames) {
            // Names are lower-cased with Locale.US to match the tracker's keys whatever the device
            // locale is.
            if (!tracker.mTableIdLookup.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }
        // false means the compute function is not wrapped in a transaction.
        return new RoomTrackingLiveData<>(container.mDatabase, container, false, computeFunction, resolvedTableNames);
    }

}
