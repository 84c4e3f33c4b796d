/*
 * Kodein type token capturing PdfRepository so that its binding can be resolved.
 */
package app.ui.update;

import app.repository.PdfRepository;

import org.kodein.di.TypeReference;

public final class ModelTypeToken extends TypeReference<PdfRepository> {}
