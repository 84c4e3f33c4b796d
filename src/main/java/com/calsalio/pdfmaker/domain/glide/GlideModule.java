/*
 * Sets up Glide with a disk cache in the app's internal cache directory, capped at the size set in
 * the constructor.
 */
package com.calsalio.pdfmaker.domain.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public final class GlideModule extends AppGlideModule {

    public final long diskCacheSize;

    // 100 MB disk cache
    public GlideModule() {
        // 104857600 bytes is 100 * 1024 * 1024.
        diskCacheSize = 104857600;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
    }
}
