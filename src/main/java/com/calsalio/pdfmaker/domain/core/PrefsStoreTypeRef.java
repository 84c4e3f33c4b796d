package com.calsalio.pdfmaker.domain.core;

import g.a.a.c0;

import app.pdf.core.factory.PrefsStore;

/**
 * Subclassed so the PrefsStore type argument stays recorded in the class signature.
 */
public final class PrefsStoreTypeRef extends c0<PrefsStore> { }
