// Stands in for Kodein's binding context of a singleton (short name from the app's files).
package g.a.a.l0;

import g.a.a.i_2;

public final class l_2<C> extends j_2<C> {
    l_2(i_2 container) {
        super(container);
    }
}
