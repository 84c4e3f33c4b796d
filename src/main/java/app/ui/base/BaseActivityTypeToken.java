/*
 * Kodein type token capturing PrefsStore so that its binding can be resolved.
 */
package app.ui.base;

import app.pdf.core.factory.PrefsStore;

import org.kodein.di.TypeReference;

public final class BaseActivityTypeToken extends TypeReference<PrefsStore> {}
