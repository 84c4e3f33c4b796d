// Stands in for Kodein's KodeinContext (short name from the app's files); this container has only
// the any-context, g.a.a.e.a.
package g.a.a;

public interface p_2<C> {
}
