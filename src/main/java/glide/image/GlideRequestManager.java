/*
 * Request manager that hands out GlideRequestBuilder instances in place of plain builders, and
 * makes sure the options it is given are a GlideRequestOptions.
 */
package glide.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;

import manager.Lifecycle;

import manager.RequestManagerTreeNode;

import request.BaseRequestOptions;

import request.RequestOptions;

public final class GlideRequestManager extends j_2
{
  public GlideRequestManager(final c_2 glide, final Lifecycle lifecycle, final RequestManagerTreeNode requestManagerTreeNode, final Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  public final i_2 l(final Class clazz) {
    return new GlideRequestBuilder(this.a, (j_2)this, clazz, this.b);
  }

  @Override
  public final i_2 m() {
    return (GlideRequestBuilder)super.m();
  }

  @Override
  public final void p(final RequestOptions almostString) {
    // Options of any other type are merged into a new GlideRequestOptions through its a method
    // before being passed on, so super.p always receives this subclass.
    if (almostString instanceof GlideRequestOptions) {
      super.p(almostString);
    } else {
      super.p(new GlideRequestOptions().a((BaseRequestOptions)almostString));
    }
  }

  public final i_2 asDrawable() {
    return (GlideRequestBuilder)this.l(Drawable.class);
  }
}
