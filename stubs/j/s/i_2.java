// Stand-in for Room's EntityInsertionAdapter (PdfDaoImpl's i_2): binds an entity to the adapter's
// INSERT statement and runs it (e).
package j.s;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i_2<T> extends t {
    public i_2(o_2 database) {
        super(database);
    }

    /** Binds value to the statement's parameters. */
    public abstract void bind(SupportSQLiteStatement statement, T value);

    public final void e(T entity) {
        SupportSQLiteStatement statement = a();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            d(statement);
        }
    }
}
