package app.ui.glide;

import k.c.a.f;
import k.c.a.n.m_2;
import k.c.a.n.n_2;
import k.c.a.n.s;
import k.c.a.n.u.k_2;
import k.c.a.n.w.c.l_2;
import k.c.a.r.e;

/**
 * Each override casts the superclass result to this class, so chained option calls keep this type.
 */
public final class GlideRequestOptions extends e implements Cloneable {

    @Override
    public GlideRequestOptions b(k.c.a.r.a<?> requestOptions) {
        return (GlideRequestOptions) 
            super.b(requestOptions);
    }

    @Override
    public k.c.a.r.a e_3() {
        return (GlideRequestOptions) super.e_3();
    }

    @Override
    public Object clone() {
        // Cloning goes through e_3, so clone and e_3 give the same kind of copy.
        return (GlideRequestOptions) super.e_3();
    }

    @Override
    public k.c.a.r.a q(int value) {
        return (GlideRequestOptions) super.q(value);
    }
    
    @Override
    public k.c.a.r.a g(k_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public k.c.a.r.a p(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.p(overrideWidth, overrideHeight);
    }

    @Override
    public k.c.a.r.a n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public k.c.a.r.a m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public k.c.a.r.a d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public k.c.a.r.a c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public k.c.a.r.a r(f priority) {
        return (GlideRequestOptions) super.r(priority);
    }

    @Override
    public k.c.a.r.a t(n_2 option, Object value) {
        return (GlideRequestOptions) super.t(option, value);
    }

    @Override
    public k.c.a.r.a f(Class clazz) {
        return (GlideRequestOptions) super.f(clazz);
    }
    
    @Override
    public k.c.a.r.a l() {
        return (GlideRequestOptions) super.l();
    }
    
    @Override
    public k.c.a.r.a h(l_2 transformation) {
        return (GlideRequestOptions) super.h(transformation);
    }

    @Override
    public k.c.a.r.a u(m_2 transformation) {
        return (GlideRequestOptions) super.u(transformation);
    }

    @Override
    public k.c.a.r.a v(boolean flag) {
        return (GlideRequestOptions) super.v(flag);
    }

    @Override
    public k.c.a.r.a w(s key) {
        // Calls x with true rather than the superclass w.
        return (GlideRequestOptions) x(key, true);
    }

    @Override
    public k.c.a.r.a i(int resId) {
        return (GlideRequestOptions) super.i(resId);
    }

    @Override
    public k.c.a.r.a k() {
        // Sets y directly and returns this same instance, skipping the superclass call.
        y = true;
        return this;
    }

    @Override
    public k.c.a.r.a A(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.A(isTransformationRequired);
    }
}
