package com.calsalio.pdfmaker.domain.core;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

import app.ui.update.ModelTypeToken;
import app.pdf.core.factory.PrefsStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrefsStoreCreator extends Lambda<PrefsStore> implements Function1<NoArgBindingKodein<?>, PrefsStore>
{
    public static final PrefsStoreCreator INSTANCE = new PrefsStoreCreator();

    public PrefsStoreCreator() {
        super(1);
    }

    @Override
    public PrefsStore invoke(NoArgBindingKodein<?> kodein) {
        // Builds a new PrefsStore on every call from the value resolved through ModelTypeToken.
        // As a provider's creator it receives a NoArgBindingKodein, where the singletons' get a
        // NoArgSimpleBindingKodein.
        return new PrefsStore(kodein.getDkodein().Instance(TypesKt.TT(new ModelTypeToken()), null));
    }
}
