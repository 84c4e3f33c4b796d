// Stands in for closestKodein() of Kodein's Android module (kodein-di-framework-android-x), whose aar
// the registry here does not serve (none of the 6.x versions tried resolves): a delegate giving, on
// first read, the container of the context's application. It returns core's LazyDelegate, which has
// the same provideDelegate as the module's own provider type.
package org.kodein.di.android;

import android.content.Context;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.LazyDelegate;

import kotlin.LazyKt;

public final class ClosestKt {
    public static LazyDelegate<Kodein> closestKodein() {
        return (thisRef, property) -> LazyKt.lazy(() -> {
            final Context application = ((Context) thisRef).getApplicationContext();
            if (!(application instanceof KodeinAware)) {
                throw new IllegalStateException("The application " + application + " holds no container");
            }
            return ((KodeinAware) application).getKodein();
        });
    }
}
