// Stands in for Kodein's Scope (short name from the app's files); a singleton here lives in its
// binding, so the one scope of a container carries nothing.
package g.a.a.l0;

public final class q {
}
