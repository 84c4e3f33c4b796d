/*
 * Kodein type token capturing Context so that its binding can be resolved.
 */
package app.ui.update;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class DiContextTypeToken extends TypeReference<Context> {}
