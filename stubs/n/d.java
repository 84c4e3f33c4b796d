// Stand-in for the Kotlin stdlib helpers the app calls under a short name; hands on to LazyKt and
// CharsKt.
package n;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;

public final class d {
    public static <T> Lazy<T> j(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static boolean i(char c) {
        return CharsKt.isWhitespace(c);
    }
}
