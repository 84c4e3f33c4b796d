// Stands in for androidXModule of Kodein's Android module (kodein-di-framework-android-x), whose aar
// the registry here does not serve (none of the 6.x versions tried resolves): a module binding the
// application as Context, the one Android binding the app looks up.
package org.kodein.di.android.x;

import android.app.Application;
import android.content.Context;

import org.kodein.di.Kodein;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Provider;

import kotlin.Unit;

public final class AndroidModuleKt {
    public static Kodein.Module androidXModule(Application application) {
        return new Kodein.Module("androidXModule", false, "", builder -> {
            builder.Bind(TypesKt.TT(Context.class), null, null)
                    .with(new Provider<Object, Context>(builder.getContextType(), TypesKt.TT(Context.class), kodein -> application));
            return Unit.INSTANCE;
        });
    }
}
