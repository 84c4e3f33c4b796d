// Stand-in for Kotlin's StringsKt under the short name the app calls; hands on to trim.
package n.v;

import kotlin.text.StringsKt;

public final class d {
    public static CharSequence h(CharSequence text) {
        return StringsKt.trim(text);
    }
}
