/*
 * Kodein type token capturing PdfDao so that its binding can be resolved.
 */
package app.ui.update;

import app.db.PdfDao;

import org.kodein.di.TypeReference;

public final class ConfigTypeToken extends TypeReference<PdfDao> {}
