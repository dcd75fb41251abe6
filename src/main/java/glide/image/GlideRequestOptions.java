/*
 * Option set used by GlideRequestManager. Most overrides call their superclass version and cast
 * the result back to GlideRequestOptions, so chained option calls keep this type. Three differ: B
 * applies the transformation through y with true, k sets the inherited flag t directly and returns
 * this, and clone delegates to c_4.
 */
package glide.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.g_2;

import app.image.Key;

import app.image.Option;

import decoding.DecodeFormat;

import bitmap.DownsampleStrategy;

import bitmap.Transformation;

import request.BaseRequestOptions;

import request.RequestOptions;

/**
 * Final, so an instanceof check for this type in GlideRequestManager.p matches only this exact
 * class.
 */
public final class GlideRequestOptions extends RequestOptions {

  @Override
  public final BaseRequestOptions B(final Transformation transformation) {
    // Bypasses super.B and applies the transformation via y with the flag true.
    return (GlideRequestOptions)y(transformation, true);
  }

  @Override
  public final BaseRequestOptions C() {
    return (GlideRequestOptions)super.C();
  }

  @Override
  public final GlideRequestOptions a(final BaseRequestOptions baseRequestOptions) {
    // GlideRequestManager.p relies on this merge to convert foreign options; the cast keeps the
    // returned type.
    return (GlideRequestOptions)super.a(baseRequestOptions);
  }

  @Override
  public final BaseRequestOptions b() {
    return (GlideRequestOptions)super.b();
  }

  @Override
  public final BaseRequestOptions c_4() {
    return (GlideRequestOptions)super.c_4();
  }

  @Override
  public final BaseRequestOptions d(final Class originalClass) {
    return (GlideRequestOptions)super.d(originalClass);
  }

  @Override
  public final BaseRequestOptions e() {
    return (GlideRequestOptions)super.e();
  }

  @Override
  public final BaseRequestOptions f(final DecodeFormat decodeFormat) {
    return (GlideRequestOptions)super.f(decodeFormat);
  }

  @Override
  public final BaseRequestOptions g(final DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions)super.g(downsampleStrategy);
  }

  @Override
  public final BaseRequestOptions h(final int n) {
    return (GlideRequestOptions)super.h(n);
  }

  @Override
  public final BaseRequestOptions i(final Drawable drawable) {
    return (GlideRequestOptions)super.i(drawable);
  }

  @Override
  public final BaseRequestOptions k() {
    // Sets t on this object itself and returns it; no superclass k logic runs.
    this.t = true;
    return (GlideRequestOptions)this;
  }

  @Override
  public final BaseRequestOptions l() {
    return (GlideRequestOptions)super.l();
  }

  @Override
  public final BaseRequestOptions m() {
    return (GlideRequestOptions)super.m();
  }

  @Override
  public final BaseRequestOptions n() {
    return (GlideRequestOptions)super.n();
  }

  @Override
  public final BaseRequestOptions p(final int n, final int n2) {
    return (GlideRequestOptions)super.p(n, n2);
  }

  @Override
  public final BaseRequestOptions r(final int n) {
    return (GlideRequestOptions)super.r(n);
  }

  @Override
  public final BaseRequestOptions s(final Drawable drawable) {
    return (GlideRequestOptions)super.s(drawable);
  }

  @Override
  public final BaseRequestOptions t(final g_2 priority) {
    return (GlideRequestOptions)super.t(priority);
  }

  @Override
  public final BaseRequestOptions v(final Option option, final Object o) {
    return (GlideRequestOptions)super.v(option, o);
  }

  @Override
  public final BaseRequestOptions w(final Key key) {
    return (GlideRequestOptions)super.w(key);
  }

  @Override
  public final BaseRequestOptions x() {
    return (GlideRequestOptions)super.x();
  }

  @Override
  public final Object clone() {
    // clone goes through c_4, so the two give the same result.
    return (GlideRequestOptions)super.c_4();
  }
}
