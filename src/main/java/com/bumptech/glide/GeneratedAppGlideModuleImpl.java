package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.glide.GlideRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.calsalio.pdfmaker.domain.glide.GlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by name at start: it hands Glide's set-up on to the app's GlideModule
 * and makes every request manager a GlideRequestManager, so Glide.with(context) returns one.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final GlideModule appGlideModule = new GlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
