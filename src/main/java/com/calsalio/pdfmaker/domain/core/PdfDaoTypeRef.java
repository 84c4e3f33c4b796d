package com.calsalio.pdfmaker.domain.core;

import org.kodein.di.TypeReference;

import app.db.PdfDao;

// Type token for the PdfDao instance created by the singleton binding.
public final class PdfDaoTypeRef extends TypeReference<PdfDao> { }
