/*
 * Application that acts as the app's Kodein container. Its constructor defines, in a local
 * ConfigureAction, an import of the AndroidX module plus four bindings: singletons for the
 * database, the PdfDao and the PdfRepository, and a provider for PrefsStore. The container is
 * created lazily, so no creator runs until something is first looked up through getKodein.
 */
package com.calsalio.pdfmaker.domain.core;

import android.app.Application;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.LazyKodein;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.android.x.AndroidModuleKt;
import org.kodein.di.bindings.Provider;
import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PdfMakerApp extends Application implements KodeinAware
{

    /**
     * Returned as-is by getKodein, so every caller shares one container.
     */
    public final LazyKodein kodein;

    public PdfMakerApp() {
        Kodein.Companion companion = Kodein.Companion;

        final class ConfigureAction extends Lambda<Unit> implements Function1<Kodein.MainBuilder, Unit> {
            public ConfigureAction() {
                super(1);
            }

            public final void configure(Kodein.MainBuilder builder) {
                // Imports the AndroidX module built from this application, once, ahead of the
                // app's own bindings.
                builder.importOnce(AndroidModuleKt.androidXModule(PdfMakerApp.this), false);
                // A direct bind with no type uses the binding's created type, PdfDataBase, as the
                // bound type.
                Kodein.Builder.DirectBinder dataBaseBinder = builder.Bind(null, null);
                PdfDataBaseCreator dataBaseCreator = PdfDataBaseCreator.INSTANCE;
                Scope dataBaseScope = builder.getScope();
                TypeToken dataBaseContextType = builder.getContextType();
                TypeToken dataBaseType = TypesKt.TT(new PdfDataBaseTypeRef());
                dataBaseBinder.from(new Singleton(dataBaseScope, dataBaseContextType, dataBaseType, null, true, dataBaseCreator));
                // The DAO is bound as PdfDao and built by PdfDaoCreator, which itself goes through
                // the database.
                Kodein.Builder.TypeBinder daoBinder = builder.Bind(TypesKt.TT(new PdfDaoBindTypeRef()), null, null);
                PdfDaoCreator daoCreator = PdfDaoCreator.INSTANCE;
                Scope daoScope = builder.getScope();
                TypeToken daoContextType = builder.getContextType();
                TypeToken daoType = TypesKt.TT(new PdfDaoTypeRef());
                daoBinder.with(new Singleton(daoScope, daoContextType, daoType, null, true, daoCreator));
                // Bound as the PdfRepository type, while the singleton creates a
                // PdfRepositoryImpl.
                Kodein.Builder.TypeBinder repositoryBinder = builder.Bind(TypesKt.TT(new PdfRepositoryBindTypeRef()), null, null);
                PdfRepositoryCreator repositoryCreator = PdfRepositoryCreator.INSTANCE;
                Scope repositoryScope = builder.getScope();
                TypeToken repositoryContextType = builder.getContextType();
                TypeToken repositoryType = TypesKt.TT(new PdfRepositoryImplTypeRef());
                repositoryBinder.with(new Singleton(repositoryScope, repositoryContextType, repositoryType, null, true, repositoryCreator));
                Kodein.Builder.DirectBinder prefsBinder = builder.Bind(null, null);
                PrefsStoreCreator prefsCreator = PrefsStoreCreator.INSTANCE;
                TypeToken prefsContextType = builder.getContextType();
                TypeToken prefsType = TypesKt.TT(new PrefsStoreTypeRef());
                // A Provider rather than a Singleton, so each PrefsStore lookup runs the creator
                // again.
                prefsBinder.from(new Provider(prefsContextType, prefsType, prefsCreator));
            }

            @Override
            public Unit invoke(Kodein.MainBuilder builder) {
                configure(builder);
                return Unit.INSTANCE;
            }
        }

        ConfigureAction configureAction = new ConfigureAction();
        // The container is built from configureAction on its first lookup, and kept in a final field.
        kodein = companion.lazy(false, configureAction);
    }

    /**
     * Returns the same container on every call.
     */
    @Override
    public Kodein getKodein() {
        return kodein;
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // No trigger is supplied.
        return null;
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        // Bindings are retrieved with the global any-context.
        return KodeinAwareKt.getAnyKodeinContext();
    }
}
