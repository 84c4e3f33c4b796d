package com.calsalio.pdfmaker.domain.core;

import g.a.a.c0;

import app.db.PdfDao;

// Type token for the bound PdfDao type.
public final class PdfDaoBindTypeRef extends c0<PdfDao> { }
