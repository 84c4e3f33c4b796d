// Stand-in for Room's RoomSQLiteQuery with its pool (n), which PdfDaoImpl fills and pools by these
// short names: a query's SQL (f), argument count (m), capacity (l) and string arguments.
package j.s;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

public final class q implements SupportSQLiteQuery {
    public static final TreeMap<Integer, q> n = new TreeMap<>();

    public final int l;
    public volatile String f;
    public int m;
    /** Arguments by 1-based index. */
    final String[] bindings;

    public q(int capacity) {
        l = capacity;
        bindings = new String[capacity + 1];
    }

    public void bindString(int index, String value) {
        bindings[index] = value;
    }

    @Override
    public String getSql() {
        return f;
    }

    @Override
    public int getArgCount() {
        return m;
    }

    /** Binds the arguments in order, a null one as NULL. */
    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= m; index++) {
            if (bindings[index] == null) {
                program.bindNull(index);
            } else {
                program.bindString(index, bindings[index]);
            }
        }
    }
}
