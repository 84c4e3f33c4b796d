package app.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import k.c.a.i_2;
import k.c.a.j_2;
import k.c.a.o.h_2;
import k.c.a.o.m_2;
import k.c.a.r.e;

public class GlideRequestManager extends j_2 {
    public GlideRequestManager(k.c.a.c glide, h_2 lifecycle,
               m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public i_2 l(Class resourceClass) {
        // Every builder from this manager is a GlideRequestBuilder, so the casts below hold.
        return new GlideRequestBuilder<>(f_3, this, resourceClass, g);
    }

    @Override
    public i_2 m() {
        // Bitmap requests get the shared j_2.q options applied.
        return (GlideRequestBuilder) l(Bitmap.class).C_2(j_2.q);
    }

    @Override
    public i_2 n() {
        return (GlideRequestBuilder) l(Drawable.class);
    }

    @Override
    public i_2 p(String url) {
        i_2 requestBuilder = (GlideRequestBuilder) n();
        requestBuilder.K = url;
        requestBuilder.N = true;
        return requestBuilder;
    }

    @Override
    public void s(e options) {
        // Every requestOptions must be a GlideRequestOptions
        super.s(options instanceof GlideRequestOptions
            ? (GlideRequestOptions) options
            : new GlideRequestOptions().b(options));
    }
}
