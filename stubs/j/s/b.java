// Stand-in for Room's AutoCloser, the field type PdfDataBase links to the tracker; never created here
// (see j.s.c).
package j.s;

public final class b {
    /** Run when the database closes itself. */
    public Runnable a;
}
