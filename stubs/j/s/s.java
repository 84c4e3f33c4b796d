// Stand-in for Room's SQLiteCopyOpenHelper, which PdfDataBase looks for around its open helper; this
// app copies no prepackaged database, so there is never one.
package j.s;

public final class s {
    public f l;
}
