// Stands in for Kodein's Singleton binding (short name from the app's files): created once, on
// first lookup.
package g.a.a.l0;

import g.a.a.e0;
import g.a.a.i_2;

import kotlin.jvm.functions.Function1;

public final class x<T> extends Binding<T> {
    private final Function1<? super l_2<?>, ? extends T> creator;
    private T instance;

    public x(q scope, e0<?> contextType, e0<T> createdType, Object refMaker, boolean sync,
             Function1<? super l_2<?>, ? extends T> creator) {
        super(createdType);
        this.creator = creator;
    }

    @Override
    public synchronized T get(i_2 container) {
        if (instance == null) {
            instance = creator.invoke(new l_2<Object>(container));
        }
        return instance;
    }
}
