// Stand-in for Room's EntityDeletionOrUpdateAdapter (PdfDaoImpl's h_2): the shared DELETE statement,
// which the DAO binds and runs itself.
package j.s;

public abstract class h_2<T> extends t {
    public h_2(o_2 database) {
        super(database);
    }
}
