// Stands in for Kodein's Provider binding (short name from the app's files): created on each lookup.
package g.a.a.l0;

import g.a.a.e0;
import g.a.a.i_2;

import kotlin.jvm.functions.Function1;

public final class n_2<T> extends Binding<T> {
    private final Function1<? super j_2<?>, ? extends T> creator;

    public n_2(e0<?> contextType, e0<T> createdType, Function1<? super j_2<?>, ? extends T> creator) {
        super(createdType);
        this.creator = creator;
    }

    @Override
    public T get(i_2 container) {
        return creator.invoke(new j_2<Object>(container));
    }
}
