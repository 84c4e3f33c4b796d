package app.ui.update;

import app.db.PdfDao;

import g.a.a.c0;

/**
 * Captures PdfDao as a generic type for a dependency lookup.
 */
public final class ConfigTypeToken extends c0<PdfDao> {}
