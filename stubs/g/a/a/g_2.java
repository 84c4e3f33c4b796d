// Stands in for Kodein's binding context (short name from the app's files): what a creator receives
// to look other instances up.
package g.a.a;

public interface g_2 {
    i_2 b();
}
