package app.ui.update;

import app.repository.PdfRepository;

import g.a.a.c0;

/**
 * Captures PdfRepository as a generic type for a dependency lookup.
 */
public final class ModelTypeToken extends c0<PdfRepository> {}
