// Stands in for Kodein's Kodein interface (short name from the app's files): the container, its
// companion, its builder and the builder's binders; bindings are keyed by type token and tag.
package g.a.a;

import g.a.a.l0.Binding;
import g.a.a.l0.q;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface i_2 {
    c e_2 = new c();

    /** The instance bound to type and tag; fails naming the type when none is bound. */
    <T> T c(e0<T> type, Object tag);

    final class c {
    }

    interface b {
        /** Binds under the binding's created type. */
        interface a {
            void a(Binding<?> binding);
        }

        /** Binds under the type given to the builder. */
        interface b_2 {
            void a(Binding<?> binding);
        }
    }

    /** Collects the bindings a configure function declares. */
    final class f {
        final Map<List<Object>, Binding<?>> bindings = new HashMap<>();
        private final boolean allowSilentOverride;
        private final q scope = new q();

        f(boolean allowSilentOverride) {
            this.allowSilentOverride = allowSilentOverride;
        }

        public b.a f(Object tag, Boolean overrides) {
            return binding -> put(binding.createdType, tag, binding);
        }

        public b.b_2 e(e0<?> type, Object tag, Boolean overrides) {
            return binding -> put(type, tag, binding);
        }

        public q b() {
            return scope;
        }

        /** The context type of the bindings: any. */
        public e0<Object> a() {
            return new e0<>(Object.class);
        }

        private void put(e0<?> type, Object tag, Binding<?> binding) {
            if (bindings.put(Arrays.asList(type, tag), binding) != null && !allowSilentOverride) {
                throw new IllegalStateException(type + " is bound twice");
            }
        }
    }
}
