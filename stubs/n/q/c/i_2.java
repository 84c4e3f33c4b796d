// Stand-in for Kotlin's Intrinsics under the short name the app calls; each check hands on to
// kotlin.jvm.internal.Intrinsics.
package n.q.c;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
