/*
 * Kodein creator for the database singleton: it resolves a Context and returns
 * PdfDataBase.getInstance for that context.
 */
package com.calsalio.pdfmaker.domain.core;

import com.calsalio.pdfmaker.db.PdfDataBase;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import app.ui.update.ContextTypeToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PdfDataBaseCreator extends Lambda<PdfDataBase> implements Function1<NoArgSimpleBindingKodein<?>, PdfDataBase>
{
    public static final PdfDataBaseCreator INSTANCE = new PdfDataBaseCreator();

    @Override
    public PdfDataBase invoke(NoArgSimpleBindingKodein<?> kodein) {
        // Repeated calls return the same database, since getInstance keeps the first one built.
        return PdfDataBase.getInstance(kodein.getDkodein().Instance(TypesKt.TT(new ContextTypeToken()), null));
    }

    public PdfDataBaseCreator() {
        super(1);
    }
}
