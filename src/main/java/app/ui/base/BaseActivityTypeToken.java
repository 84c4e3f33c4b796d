package app.ui.base;

import app.pdf.core.factory.PrefsStore;

import g.a.a.c0;

/**
 * Captures PrefsStore as a generic type for the lookup in the BaseActivity constructor.
 */
public final class BaseActivityTypeToken extends c0<PrefsStore> {}
