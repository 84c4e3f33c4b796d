// Stands in for Kodein's AnyKodeinContext (short name from the app's files): the context of every
// binding and lookup here.
package g.a.a;

public final class e implements p_2<Object> {
    public static final e a = new e();
}
