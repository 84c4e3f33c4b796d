package com.calsalio.pdfmaker.domain.core;

import org.kodein.di.TypeReference;

import app.db.PdfDao;

// Type token for the bound PdfDao type.
public final class PdfDaoBindTypeRef extends TypeReference<PdfDao> { }
