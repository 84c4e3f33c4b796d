package com.calsalio.pdfmaker.domain.core;

import android.app.Application;

import g.a.a.a;
import g.a.a.e0;
import g.a.a.i_2;
import g.a.a.k0.x1.e;
import g.a.a.l0.n_2;
import g.a.a.l0.q;
import g.a.a.l_2;
import g.a.a.p_2;
import g.a.a.v;
import g.a.a.x;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Application that owns the dependency container used to resolve the database, DAO, repository and
 * PrefsStore.
 */
public final class PdfMakerApp extends Application implements l_2
{

    public final x component;

    public PdfMakerApp() {
        x lazyComponent;
        i_2.c companion = i_2.e_2;

        final class ConfigureAction extends Lambda<Unit> implements Function1<i_2.f, Unit> {
            public ConfigureAction() {
                super(1);
            }

            /**
             * The database, DAO and repository bindings each take a scope and a context type. The
             * prefs binding takes only a context type. Every binding reuses a shared creator
             * INSTANCE.
             */
            public final void configure(i_2.f $receiver) {
                k.e.a.b.b.l.e.f($receiver, e.a(PdfMakerApp.this), false, 2, null);
                i_2.b.a dataBaseBinder = $receiver.f(null, null);
                PdfDataBaseCreator dataBaseCreator = PdfDataBaseCreator.INSTANCE;
                q dataBaseScope = $receiver.b();
                e0 dataBaseContextType = $receiver.a();
                e0 dataBaseType = a.b(new PdfDataBaseTypeRef());
                dataBaseBinder.a(new g.a.a.l0.x(dataBaseScope, dataBaseContextType, dataBaseType, null, true, dataBaseCreator));
                i_2.b.b_2 daoBinder = $receiver.e(a.b(new PdfDaoBindTypeRef()), null, null);
                PdfDaoCreator daoCreator = PdfDaoCreator.INSTANCE;
                q daoScope = $receiver.b();
                e0 daoContextType = $receiver.a();
                e0 daoType = a.b(new PdfDaoTypeRef());
                daoBinder.a(new g.a.a.l0.x(daoScope, daoContextType, daoType, null, true, daoCreator));
                i_2.b.b_2 repositoryBinder = $receiver.e(a.b(new PdfRepositoryBindTypeRef()), null, null);
                PdfRepositoryCreator repositoryCreator = PdfRepositoryCreator.INSTANCE;
                q repositoryScope = $receiver.b();
                e0 repositoryContextType = $receiver.a();
                e0 repositoryType = a.b(new PdfRepositoryImplTypeRef());
                repositoryBinder.a(new g.a.a.l0.x(repositoryScope, repositoryContextType, repositoryType, null, true, repositoryCreator));
                i_2.b.a prefsBinder = $receiver.f(null, null);
                PrefsStoreCreator prefsCreator = PrefsStoreCreator.INSTANCE;
                e0 prefsContextType = $receiver.a();
                e0 prefsType = a.b(new PrefsStoreTypeRef());
                prefsBinder.a(new n_2(prefsContextType, prefsType, prefsCreator));
            }

            @Override
            public Unit invoke(i_2.f receiver) {
                configure(receiver);
                return Unit.INSTANCE;
            }
        }

        ConfigureAction configureAction = new ConfigureAction();
        // The container is set up once, in the constructor, and kept in a final field.
        lazyComponent = new x(new g.a.a.j_2(false, configureAction));

        component = lazyComponent;
    }

    /**
     * Returns the same component object on every call.
     */
    @Override
    public i_2 t() {
        return component;
    }

    /**
     * Always returns null.
     */
    @Override
    public v r() {
        return null;
    }

    @Override
    public p_2<?> s() {
        return k.e.a.b.b.l.e.d();
    }
}
