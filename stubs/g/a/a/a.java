// Stands in for Kodein's type token helper (short name from the app's files): the token of a c0
// subclass's type argument.
package g.a.a;

import java.lang.reflect.ParameterizedType;

public final class a {
    public static <T> e0<T> b(c0<T> ref) {
        return new e0<>(((ParameterizedType) ref.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }
}
