package com.calsalio.pdfmaker.domain.core;

import g.a.a.a;
import g.a.a.g_2;

import app.ui.update.ConfigTypeToken;
import app.repository.PdfRepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PdfRepositoryCreator extends Lambda<PdfRepositoryImpl> implements Function1<g.a.a.l0.l_2<? extends Object>, PdfRepositoryImpl>
{
    public static final PdfRepositoryCreator INSTANCE = new PdfRepositoryCreator();

    @Override
    public PdfRepositoryImpl invoke(g.a.a.l0.l_2<? extends Object> obj) {
        g_2 receiver = obj;
        // Builds a new PdfRepositoryImpl on every call from the value resolved through
        // ConfigTypeToken. Any sharing is left to the binding.
        return new PdfRepositoryImpl(receiver.b().c(a.b(new ConfigTypeToken()), null));
    }

    public PdfRepositoryCreator() {
        super(1);
    }
}
