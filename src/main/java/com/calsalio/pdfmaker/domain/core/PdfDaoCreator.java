/*
 * Kodein creator for the PdfDao singleton. It resolves a Context, obtains the shared database and
 * returns that database's one PdfDaoImpl, creating it on first use.
 */
package com.calsalio.pdfmaker.domain.core;

import com.calsalio.pdfmaker.db.PdfDataBase;
import com.calsalio.pdfmaker.db.PdfDataBase_Impl;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import app.db.PdfDao;
import app.db.PdfDaoImpl;
import app.ui.update.DiContextTypeToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PdfDaoCreator extends Lambda<PdfDao> implements Function1<NoArgSimpleBindingKodein<?>, PdfDao> {
    public static final PdfDaoCreator INSTANCE = new PdfDaoCreator();

    public PdfDaoCreator() {
        super(1);
    }

    @Override
    public PdfDao invoke(NoArgSimpleBindingKodein<?> kodein) {
        PdfDao pageDao;
        // The cast holds because buildDatabase returns only a PdfDataBase_Impl.
        PdfDataBase_Impl instance = (PdfDataBase_Impl) PdfDataBase.getInstance(kodein.getDkodein().Instance(TypesKt.TT(new DiContextTypeToken()), null));
        if (instance.pageDao != null) {
            pageDao = instance.pageDao;
        } else {
            // The recheck under the lock stops two threads from each creating a PdfDaoImpl for the
            // same database.
            synchronized (instance) {
                if (instance.pageDao == null) {
                    instance.pageDao = new PdfDaoImpl(instance);
                }
                pageDao = instance.pageDao;
            }
        }
        return pageDao;
    }
}
