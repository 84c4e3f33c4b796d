// Stands in for Kodein's builder helpers (short names from the app's files): import a module into a
// container builder, and the any-context.
package k.e.a.b.b.l;

import g.a.a.i_2;
import g.a.a.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e {
    /** Kotlin's default-argument form of import(module, allowOverride); the mask and marker are unused. */
    public static void f(i_2.f builder, Function1<? super i_2.f, Unit> module, boolean allowOverride, int mask, Object marker) {
        module.invoke(builder);
    }

    public static p_2<?> d() {
        return g.a.a.e.a;
    }
}
