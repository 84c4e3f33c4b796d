// Stands in for Kodein's LazyKodein (short name from the app's files): the container built on first
// lookup.
package g.a.a;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class x implements i_2 {
    private final Lazy<i_2> container;

    public x(Function0<? extends i_2> builder) {
        container = LazyKt.lazy(builder);
    }

    @Override
    public <T> T c(e0<T> type, Object tag) {
        return container.getValue().c(type, tag);
    }
}
