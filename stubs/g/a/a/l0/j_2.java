// Stands in for Kodein's binding context of a provider (short name from the app's files): gives the
// creator the container to look other instances up in.
package g.a.a.l0;

import g.a.a.g_2;
import g.a.a.i_2;

public class j_2<C> implements g_2 {
    private final i_2 container;

    j_2(i_2 container) {
        this.container = container;
    }

    @Override
    public i_2 b() {
        return container;
    }
}
