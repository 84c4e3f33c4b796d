package com.calsalio.pdfmaker.domain.core;

import g.a.a.c0;

import app.repository.PdfRepositoryImpl;

/**
 * Subclassed so the PdfRepositoryImpl type argument stays recorded in the class signature.
 */
public final class PdfRepositoryImplTypeRef extends c0<PdfRepositoryImpl> { }
