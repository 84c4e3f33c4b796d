/*
 * Glide request options whose chainable setters return GlideRequestOptions instead of the parent
 * type, so chains keep this type; GlideRequestManager.setRequestOptions stores its defaults in
 * this form. Each override calls the parent and casts the result. The parent returns this object
 * or, after autoClone, a clone with the same runtime class.
 */
package app.ui.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (GlideRequestOptions) 
            super.apply(requestOptions);
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions placeholder(int value) {
        return (GlideRequestOptions) super.placeholder(value);
    }
    
    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions override(int overrideWidth, int overrideHeight) {
        // Target width and height in pixels that replace the size measured from the view.
        return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions decode(Class clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }
    
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }
    
    @Override
    public GlideRequestOptions downsample(DownsampleStrategy transformation) {
        return (GlideRequestOptions) super.downsample(transformation);
    }

    @Override
    public GlideRequestOptions signature(Key transformation) {
        return (GlideRequestOptions) super.signature(transformation);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean flag) {
        // true keeps this request's resources out of the memory cache, while the disk cache still
        // applies.
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public GlideRequestOptions transform(Transformation key) {
        return (GlideRequestOptions) super.transform(key);
    }

    @Override
    public GlideRequestOptions error(int resId) {
        return (GlideRequestOptions) super.error(resId);
    }

    @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(isTransformationRequired);
    }
}
