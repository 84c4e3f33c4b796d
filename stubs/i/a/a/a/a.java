// Stand-in for two library helpers the app calls under this short name: Room's CursorUtil
// (B = getColumnIndexOrThrow) and data binding's TextViewBindingAdapter (w0 = setText).
package i.a.a.a;

import android.database.Cursor;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public final class a {
    /** The index of the cursor's column called name (also when SQLite reports it as `name`). */
    public static int B(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }

    /** Sets view's text only if it differs, so the view isn't laid out again for the same text. */
    public static void w0(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
