// Stands in for Kodein's KodeinBinding: what the binders take; gives the instance for a lookup.
package g.a.a.l0;

import g.a.a.e0;
import g.a.a.i_2;

public abstract class Binding<T> {
    public final e0<T> createdType;

    Binding(e0<T> createdType) {
        this.createdType = createdType;
    }

    public abstract T get(i_2 container);
}
