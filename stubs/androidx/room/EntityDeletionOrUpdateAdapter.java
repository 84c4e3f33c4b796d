// Stand-in for Room's EntityDeletionOrUpdateAdapter: the shared DELETE statement of PdfDaoImpl, which
// the DAO binds and runs itself.
package androidx.room;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
