// Stands in for Kodein's closestKodein of an Android context (short name from the app's files): the
// container of the context's application.
package g.a.a.k0;

import android.content.Context;

import g.a.a.i_2;
import g.a.a.l_2;

import kotlin.jvm.functions.Function0;

public final class a implements Function0<i_2> {
    private final Context context;

    public a(Context context) {
        this.context = context;
    }

    @Override
    public i_2 invoke() {
        final Context application = context.getApplicationContext();
        if (!(application instanceof l_2)) {
            throw new IllegalStateException("The application " + application + " holds no container");
        }
        return ((l_2) application).t();
    }
}
