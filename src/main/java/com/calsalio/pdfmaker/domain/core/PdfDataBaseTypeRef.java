package com.calsalio.pdfmaker.domain.core;

import com.calsalio.pdfmaker.db.PdfDataBase;

import g.a.a.c0;

/**
 * Subclassed so the PdfDataBase type argument stays recorded in the class signature.
 */
public final class PdfDataBaseTypeRef extends c0<PdfDataBase> { }
