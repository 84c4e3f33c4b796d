// Stand-in for Room's SQLiteCopyOpenHelper, which PdfDataBase looks for around its open helper; this
// app copies no prepackaged database, so there is never one.
package androidx.room;

public final class SQLiteCopyOpenHelper {
    public DatabaseConfiguration mDatabaseConfiguration;
}
