/*
 * Type token naming PrefsStore as the provider binding's created type.
 */
package com.calsalio.pdfmaker.domain.core;

import org.kodein.di.TypeReference;

import app.pdf.core.factory.PrefsStore;

public final class PrefsStoreTypeRef extends TypeReference<PrefsStore> { }
