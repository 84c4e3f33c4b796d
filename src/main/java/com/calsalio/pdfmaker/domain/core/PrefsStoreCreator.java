package com.calsalio.pdfmaker.domain.core;

import g.a.a.a;
import g.a.a.g_2;

import app.ui.update.ModelTypeToken;
import app.pdf.core.factory.PrefsStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrefsStoreCreator extends Lambda<PrefsStore> implements Function1<g.a.a.l0.j_2<? extends Object>, PrefsStore>
{
    public static final PrefsStoreCreator INSTANCE = new PrefsStoreCreator();

    public PrefsStoreCreator() {
        super(1);
    }

    @Override
    public PrefsStore invoke(g.a.a.l0.j_2<? extends Object> o) {
        g_2 receiver = o;
        // Builds a new PrefsStore on every call from the value resolved through ModelTypeToken.
        // Unlike the other creators, it receives a j_2.
        return new PrefsStore(receiver.b().c(a.b(new ModelTypeToken()), null));
    }
}
