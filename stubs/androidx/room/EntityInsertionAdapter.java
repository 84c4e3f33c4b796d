// Stand-in for Room's EntityInsertionAdapter, used by PdfDaoImpl: binds an entity to the adapter's
// INSERT statement and runs it (insert).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds value to the statement's parameters. */
    public abstract void bind(SupportSQLiteStatement statement, T value);

    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
