// Stands in for Kodein's KodeinAware (short name from the app's files): a holder of a container,
// its trigger and its context.
package g.a.a;

public interface l_2 {
    i_2 t();

    v r();

    p_2<?> s();
}
