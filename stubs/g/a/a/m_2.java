// Stands in for Kodein's instance lookup of a KodeinAware (short name from the app's files): the
// instance bound to a type, in the holder's container.
package g.a.a;

public final class m_2<T> {
    private final l_2 aware;
    private final e0<T> type;
    private final Object tag;

    public m_2(l_2 aware, e0<T> type, Object tag) {
        this.aware = aware;
        this.type = type;
        this.tag = tag;
    }

    T a() {
        return aware.t().c(type, tag);
    }
}
