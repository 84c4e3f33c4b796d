// Stand-in for Room's AutoClosingRoomOpenHelper, which PdfDataBase looks for around its open helper;
// this app never closes its database automatically, so there is never one.
package j.s;

public final class c {
    public b h;
}
