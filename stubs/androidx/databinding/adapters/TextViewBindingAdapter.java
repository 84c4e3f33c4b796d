// Stand-in for data binding's TextViewBindingAdapter (databinding-runtime is served in no version):
// the text setter the generated bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewBindingAdapter {
    /** Sets view's text only if it differs, so the view isn't laid out again for the same text. */
    public static void setText(TextView view, CharSequence text) {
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
