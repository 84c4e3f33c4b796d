// Stands in for Kodein's TypeReference (short name from the app's files): subclasses record their
// type argument, which g.a.a.a.b reads from the generic superclass.
package g.a.a;

public abstract class c0<T> {
}
