// Stands in for Kodein's TypeToken (short name from the app's files): the java.lang.reflect.Type a
// binding or lookup is keyed by.
package g.a.a;

import java.lang.reflect.Type;

public final class e0<T> {
    public final Type type;

    public e0(Type type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e0 && ((e0<?>) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getTypeName();
    }
}
