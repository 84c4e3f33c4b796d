package app.ui.glide;

import android.content.Context;

import j.v.z;

import java.util.ArrayList;

import k.c.a.f;
import k.c.a.i_2;
import k.c.a.j_2;
import k.c.a.k_2;
import k.c.a.n.m_2;
import k.c.a.n.n_2;
import k.c.a.n.s;
import k.c.a.n.w.c.l_2;
import k.c.a.r.d;

/**
 * Each override casts to this class, so chained builder calls keep GlideRequestBuilder and its
 * generic type.
 */
public class GlideRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {

    @Override
    public GlideRequestBuilder<TranscodeType> q(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.q(value);
    }

    @Override
    public i_2 C_2(k.c.a.r.a requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.C_2(requestOptions);
    }

    @Override
    public k.c.a.r.a g(k.c.a.n.u.k_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public k.c.a.r.a p(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.p(overrideWidth, overrideHeight);
    }

    @Override
    public k.c.a.r.a n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    public k.c.a.r.a m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public k.c.a.r.a l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public k.c.a.r.a d() {
        return (GlideRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public k.c.a.r.a f(Class clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.f(clazz);
    }

    @Override
    public k.c.a.r.a r(f priority) {
        return (GlideRequestBuilder<TranscodeType>) super.r(priority);
    }

    @Override
    public k.c.a.r.a t(n_2 option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.t(option, value);
    }

    @Override
    public k.c.a.r.a h(l_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.h(transformation);
    }

    @Override
    public k.c.a.r.a u(m_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.u(transformation);
    }

    @Override
    public k.c.a.r.a v(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.v(flag);
    }

    @Override
    public k.c.a.r.a w(s key) {
        return (GlideRequestBuilder<TranscodeType>) x(key, true);
    }

    @Override
    public k.c.a.r.a i(int resId) {
        return (GlideRequestBuilder<TranscodeType>) super.i(resId);
    }

    public GlideRequestBuilder(k.c.a.c glide, j_2 requestManager, Class<TranscodeType> transcodeClass,
             Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public k.c.a.r.a A(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.A(isTransformationRequired);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public k.c.a.r.a e_3() {
        // e_3 and clone share one copy path.
        return clone();
    }

    @Override
    public i_2 K(k_2 transitionOptions) {
        // A null transitionOptions is rejected with this message before any field changes.
        z.E(transitionOptions, "Argument must not be null");
        J = transitionOptions;
        M = false;
        return this;
    }

    @Override
    public i_2 H(Object o) {
        K = o;
        N = true;
        return this;
    }

    @Override
    public i_2 I(String s) {
        // Same as H, but for a string model.
        K = s;
        N = true;
        return this;
    }

    @Override
    public i_2 B(d d) {
        // Null listeners are ignored. The list is created on the first add, and later adds append
        // and keep the earlier ones.
        if (d != null) {
            if (L == null) {
                L = new ArrayList<>();
            }
            L.add(d);
        }
        return this;
    }

    @Override
    public k.c.a.r.a b(k.c.a.r.a t) {
        // b applies the options through C_2, the same as the C_2 override.
        return (GlideRequestBuilder<TranscodeType>) super.C_2(t);
    }
}
