package com.calsalio.pdfmaker.domain.core;

import org.kodein.di.TypeReference;

import app.repository.PdfRepository;

// Type token for the bound PdfRepository type.
public final class PdfRepositoryBindTypeRef extends TypeReference<PdfRepository> { }
