/*
 * Kodein creator that builds a PdfRepositoryImpl from the value resolved through ConfigTypeToken.
 */
package com.calsalio.pdfmaker.domain.core;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import app.ui.update.ConfigTypeToken;
import app.repository.PdfRepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PdfRepositoryCreator extends Lambda<PdfRepositoryImpl> implements Function1<NoArgSimpleBindingKodein<?>, PdfRepositoryImpl>
{
    public static final PdfRepositoryCreator INSTANCE = new PdfRepositoryCreator();

    @Override
    public PdfRepositoryImpl invoke(NoArgSimpleBindingKodein<?> kodein) {
        // Constructs a new repository on each call; its singleton binding is what keeps one per
        // container.
        return new PdfRepositoryImpl(kodein.getDkodein().Instance(TypesKt.TT(new ConfigTypeToken()), null));
    }

    public PdfRepositoryCreator() {
        super(1);
    }
}
