// Stands in for Kodein's property delegate initializer (short name from the app's files): a Function0
// for kotlin.Lazy that runs the property's lookup.
package g.a.a;

import kotlin.jvm.functions.Function0;

public final class s<T> implements Function0<T> {
    private final t<T> property;
    private final Object thisRef;

    public s(t<T> property, Object thisRef) {
        this.property = property;
        this.thisRef = thisRef;
    }

    @Override
    public T invoke() {
        return property.lookup.a();
    }
}
