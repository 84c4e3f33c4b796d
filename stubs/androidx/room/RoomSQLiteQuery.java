// Stand-in for Room's RoomSQLiteQuery with its pool (sQueryPool), which PdfDaoImpl fills and pools: a
// query's SQL (mQuery), argument count (mArgCount), capacity (mCapacity) and string arguments.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

public final class RoomSQLiteQuery implements SupportSQLiteQuery {
    /** Past this many pooled queries the pool is cut back to DESIRED_POOL_SIZE. */
    public static final int POOL_LIMIT = 15;
    public static final int DESIRED_POOL_SIZE = 10;
    public static final TreeMap<Integer, RoomSQLiteQuery> sQueryPool = new TreeMap<>();

    public final int mCapacity;
    public volatile String mQuery;
    public int mArgCount;
    /** Arguments by 1-based index. */
    final String[] bindings;

    public RoomSQLiteQuery(int capacity) {
        mCapacity = capacity;
        bindings = new String[capacity + 1];
    }

    public void bindString(int index, String value) {
        bindings[index] = value;
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public int getArgCount() {
        return mArgCount;
    }

    /** Binds the arguments in order, a null one as NULL. */
    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= mArgCount; index++) {
            if (bindings[index] == null) {
                program.bindNull(index);
            } else {
                program.bindString(index, bindings[index]);
            }
        }
    }
}
