/*
 * Glide request builder whose chainable option methods return GlideRequestBuilder, so a chain
 * started from GlideRequestManager keeps this type to the end. Each override calls the parent and
 * casts its result. The cast holds because the parent returns either this builder or, when
 * auto-clone is on, a copy made by Object.clone, which keeps the runtime class. transition, load
 * and addListener return the parent's result uncast, so chains through them continue with the
 * RequestBuilder static type.
 */
package app.ui.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    @Override
    public RequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Width and height are target sizes in pixels that replace the size taken from the target
        // view.
        return (GlideRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int resId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(resId);
    }

    /**
     * GlideRequestManager.as creates these with its own Glide instance and context, one for each
     * requested resource class.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
             Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isTransformationRequired) {
        // Chooses Glide's unlimited source executor pool for this request.
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isTransformationRequired);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is a GlideRequestBuilder carrying the
        // same options.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public RequestBuilder transition(TransitionOptions transitionOptions) {
        return super.transition(transitionOptions);
    }

    @Override
    public RequestBuilder load(Object model) {
        return super.load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return super.load(string);
    }

    @Override
    public RequestBuilder addListener(RequestListener listener) {
        return super.addListener(listener);
    }
}
