package com.calsalio.pdfmaker.domain.core;

import g.a.a.c0;

import app.repository.PdfRepository;

// Type token for the bound PdfRepository type.
public final class PdfRepositoryBindTypeRef extends c0<PdfRepository> { }
