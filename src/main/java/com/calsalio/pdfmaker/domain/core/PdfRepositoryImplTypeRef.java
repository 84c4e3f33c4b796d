/*
 * Type token naming PdfRepositoryImpl as the repository singleton's created type.
 */
package com.calsalio.pdfmaker.domain.core;

import org.kodein.di.TypeReference;

import app.repository.PdfRepositoryImpl;

public final class PdfRepositoryImplTypeRef extends TypeReference<PdfRepositoryImpl> { }
