// Stands in for Kodein's KodeinProperty (short name from the app's files): a lookup with the context
// it runs in.
package g.a.a;

public final class t<T> {
    final p_2<?> context;
    final m_2<T> lookup;

    public t(p_2<?> context, m_2<T> lookup) {
        this.context = context;
        this.lookup = lookup;
    }
}
