/*
 * Request manager that makes every typed request a GlideRequestBuilder by overriding as, which
 * asBitmap, asDrawable and load all go through. It stores default options only as
 * GlideRequestOptions.
 */
package app.ui.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle,
               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // Bitmap requests get RequestManager's shared bitmap options applied.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder load(String url) {
        return (GlideRequestBuilder) asDrawable().load(url);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Every requestOptions must be a GlideRequestOptions
        super.setRequestOptions(options instanceof GlideRequestOptions
            ? (GlideRequestOptions) options
            : new GlideRequestOptions().apply(options));
    }
}
