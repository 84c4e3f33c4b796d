package com.calsalio.pdfmaker.domain.core;

import com.calsalio.pdfmaker.db.PdfDataBase;

import g.a.a.a;
import g.a.a.g_2;

import app.ui.update.ContextTypeToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PdfDataBaseCreator extends Lambda<PdfDataBase> implements Function1<g.a.a.l0.l_2<? extends Object>, PdfDataBase>
{
    public static final PdfDataBaseCreator INSTANCE = new PdfDataBaseCreator();

    @Override
    public PdfDataBase invoke(g.a.a.l0.l_2<? extends Object> o) {
        g_2 receiver = o;
        // Resolves a context from the container. getInstance returns the database built on the
        // first call, whatever context later calls pass.
        return PdfDataBase.getInstance(receiver.b().c(a.b(new ContextTypeToken()), null));
    }

    public PdfDataBaseCreator() {
        super(1);
    }
}
