// Stand-in for Room's AutoClosingRoomOpenHelper, which PdfDataBase looks for around its open helper;
// this app never closes its database automatically, so there is never one.
package androidx.room;

public final class AutoClosingRoomOpenHelper {
    public AutoCloser mAutoCloser;
}
