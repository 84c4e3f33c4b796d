package com.calsalio.pdfmaker.domain.core;

import g.a.a.c0;

import app.db.PdfDao;

// Type token for the PdfDao instance created by the singleton binding.
public final class PdfDaoTypeRef extends c0<PdfDao> { }
