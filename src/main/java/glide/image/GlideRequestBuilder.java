package glide.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;

import app.image.Key;

import app.image.Option;

import transition.TransitionFactory;

import decoding.DecodeFormat;

import bitmap.DownsampleStrategy;

import bitmap.Transformation;

import request.BaseRequestOptions;

import request.RequestListener;

public final class GlideRequestBuilder extends i_2 {

  public GlideRequestBuilder(final c_2 glide, final j_2 requestManager, final Class transcodeClass, final Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final BaseRequestOptions B(final Transformation transformation) {
    // Applies the transformation through y with the flag true instead of calling super.B.
    return (GlideRequestBuilder)y(transformation, true);
  }

  @Override
  public final BaseRequestOptions C() {
    return (GlideRequestBuilder)super.C();
  }

  @Override
  public final i_2 D(final RequestListener requestListener) {
    // The value super.D returns is dropped and this is returned, so the call depends on super.D
    // changing this builder in place.
    super.D(requestListener);
    return (GlideRequestBuilder)this;
  }

  @Override
  public final i_2 E_2(final BaseRequestOptions baseRequestOptions) {
    return (GlideRequestBuilder)super.E_2(baseRequestOptions);
  }

  @Override
  public final i_2 F_2() {
    return (GlideRequestBuilder)super.F_2();
  }

  @Override
  public final i_2 I(final TransitionFactory transitionFactory) {
    // Stores the factory in F and sets H without calling super.I; K below writes a String into the
    // same field, so whichever of the two runs last wins.
    this.F = transitionFactory;
    this.H = true;
    return (GlideRequestBuilder)this;
  }

  @Override
  public final i_2 J(final Integer n) {
    return (GlideRequestBuilder)super.J(n);
  }

  @Override
  public final i_2 K(final String s) {
    // Same field as I, now holding a String; H is set the same way.
    this.F = s;
    this.H = true;
    return (GlideRequestBuilder)this;
  }

  @Override
  public final GlideRequestBuilder h(final int n) {
    return (GlideRequestBuilder)super.h(n);
  }

  @Override
  public final GlideRequestBuilder i(final Drawable drawable) {
    return (GlideRequestBuilder)super.i(drawable);
  }

  @Override
  public final GlideRequestBuilder p(final int n, final int n2) {
    return (GlideRequestBuilder)super.p(n, n2);
  }

  @Override
  public final GlideRequestBuilder r(final int n) {
    return (GlideRequestBuilder)super.r(n);
  }

  @Override
  public final GlideRequestBuilder s(final Drawable drawable) {
    return (GlideRequestBuilder)super.s(drawable);
  }

  @Override
  public final BaseRequestOptions a(final BaseRequestOptions baseRequestOptions) {
    // a routes to super.E_2, not super.a, so here it acts the same as E_2.
    return (GlideRequestBuilder)super.E_2(baseRequestOptions);
  }

  @Override
  public final BaseRequestOptions c_4() {
    // c_4 and clone both route to super.F_2, so both give the same result as F_2.
    return (GlideRequestBuilder)super.F_2();
  }

  @Override
  public final Object clone() {
    return (GlideRequestBuilder)super.F_2();
  }

  @Override
  public final BaseRequestOptions d(final Class originalClass) {
    return (GlideRequestBuilder)super.d(originalClass);
  }

  @Override
  public final BaseRequestOptions f(final DecodeFormat decodeFormat) {
    return (GlideRequestBuilder)super.f(decodeFormat);
  }

  @Override
  public final BaseRequestOptions g(final DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder)super.g(downsampleStrategy);
  }

  @Override
  public final BaseRequestOptions l() {
    return (GlideRequestBuilder)super.l();
  }

  @Override
  public final BaseRequestOptions m() {
    return (GlideRequestBuilder)super.m();
  }

  @Override
  public final BaseRequestOptions n() {
    return (GlideRequestBuilder)super.n();
  }

  @Override
  public final BaseRequestOptions t(final g_2 priority) {
    return (GlideRequestBuilder)super.t(priority);
  }

  @Override
  public final BaseRequestOptions v(final Option option, final Object o) {
    return (GlideRequestBuilder)super.v(option, o);
  }

  @Override
  public final BaseRequestOptions w(final Key key) {
    return (GlideRequestBuilder)super.w(key);
  }

  @Override
  public final BaseRequestOptions x() {
    return (GlideRequestBuilder)super.x();
  }
}
