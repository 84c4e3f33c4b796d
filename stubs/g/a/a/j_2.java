// Stands in for Kodein's container constructor (short name from the app's files): run as a Function0
// it builds the container from the configure function.
package g.a.a;

import g.a.a.l0.Binding;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class j_2 implements Function0<i_2> {
    private final boolean allowSilentOverride;
    private final Function1<? super i_2.f, Unit> init;

    public j_2(boolean allowSilentOverride, Function1<? super i_2.f, Unit> init) {
        this.allowSilentOverride = allowSilentOverride;
        this.init = init;
    }

    @Override
    public i_2 invoke() {
        final i_2.f builder = new i_2.f(allowSilentOverride);
        init.invoke(builder);
        return new i_2() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T c(e0<T> type, Object tag) {
                final Binding<?> binding = builder.bindings.get(Arrays.asList(type, tag));
                if (binding == null) {
                    throw new IllegalStateException("No binding found for " + type + (tag == null ? "" : " tagged " + tag));
                }
                return (T) binding.get(this);
            }
        };
    }
}
