/*
 * Type token naming PdfDataBase as the database singleton's created type.
 */
package com.calsalio.pdfmaker.domain.core;

import com.calsalio.pdfmaker.db.PdfDataBase;

import org.kodein.di.TypeReference;

public final class PdfDataBaseTypeRef extends TypeReference<PdfDataBase> { }
