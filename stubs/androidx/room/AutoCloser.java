// Stand-in for Room's AutoCloser, the field type PdfDataBase links to the tracker; never created here
// (see AutoClosingRoomOpenHelper).
package androidx.room;

public final class AutoCloser {
    /** Run when the database closes itself. */
    public Runnable mOnAutoCloseCallback;
}
