// Stands in for Kodein's androidModule (short name from the app's files): a module binding the
// application as Context.
package g.a.a.k0.x1;

import android.app.Application;
import android.content.Context;

import g.a.a.e0;
import g.a.a.i_2;
import g.a.a.l0.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e {
    public static Function1<i_2.f, Unit> a(Application application) {
        return builder -> {
            builder.e(new e0<Context>(Context.class), null, null)
                    .a(new n_2<Context>(builder.a(), new e0<>(Context.class), context -> application));
            return Unit.INSTANCE;
        };
    }
}
