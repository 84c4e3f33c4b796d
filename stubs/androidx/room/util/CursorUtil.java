// Stand-in for Room's CursorUtil (Room's runtime can't be used here, see RoomDatabase): the column index
// helper the DAO calls.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    /** The index of the cursor's column called name (also when SQLite reports it as `name`). */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
