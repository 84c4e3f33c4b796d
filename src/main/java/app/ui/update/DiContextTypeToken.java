package app.ui.update;

import android.content.Context;

import g.a.a.c0;

/**
 * Captures Context as a generic type for a dependency lookup.
 */
public final class DiContextTypeToken extends c0<Context> {}
