/*
 * Shows image loads in an ImageView and defers sizing until layout gives real dimensions. getSize
 * reports the size at once when both dimensions are usable, otherwise queues the callback in the
 * ViewSizeResolver and attaches one pre-draw listener. onLoadCleared detaches that listener and
 * drops the queue. The active request is kept as a view tag, and setResourceInternal writes the
 * image and tracks any Animatable so startAnimation and stopAnimation can control it.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.ui.cart.CtaUtils;

import cache.ItemFilter;
import cache.ViewAdapter;

import com.dorredor.android.dortatia.R;

import image.layout.PreDrawSizeListener;
import image.request.Request;
import image.request.SingleRequest;

import java.util.ArrayList;

public abstract class ImageViewTarget extends BaseTarget implements ViewAdapter {
    /**
     * Set whenever an applied resource is an Animatable and null otherwise; startAnimation,
     * stopAnimation and onLoadCleared act on it.
     */
    public Animatable animatable;
    public final View view;
    public final ViewSizeResolver sizeDeterminer;

    public ImageViewTarget(ImageView imageView) {
        CtaUtils.checkNotNull(imageView);
        this.view = imageView;
        this.sizeDeterminer = new ViewSizeResolver(imageView);
    }

    @Override
    public final void stopAnimation() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        ViewSizeResolver viewSizeResolver = this.sizeDeterminer;
        int targetWidth = viewSizeResolver.getTargetWidth();
        int targetHeight = viewSizeResolver.getTargetHeight();
        // Integer.MIN_VALUE marks an original (unspecified) size, which counts as valid
        boolean sizesValid = (targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE);
        // Example: a view laid out at 300 by 200 reports at once; a width of 0 before layout falls
        // through to the queue below.
        if (sizesValid) {
            ((SingleRequest) callback).onSizeReady(targetWidth, targetHeight);
            return;
        }
        ArrayList arrayList = viewSizeResolver.callbacks;
        // The contains check keeps a callback from being queued twice when getSize is called again
        // before layout.
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
        // Only one pre-draw listener is attached per resolver; later waiting callbacks join the
        // same list.
        if (viewSizeResolver.preDrawListener == null) {
            ViewTreeObserver viewTreeObserver = viewSizeResolver.view.getViewTreeObserver();
            PreDrawSizeListener listener = new PreDrawSizeListener(viewSizeResolver);
            viewSizeResolver.preDrawListener = listener;
            viewTreeObserver.addOnPreDrawListener(listener);
        }
    }

    @Override
    public final void setRequest(SingleRequest request) {
        // The request is stored under a dedicated tag id, which getRequest reads back.
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
        this.sizeDeterminer.callbacks.remove(callback);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Object obj, ItemFilter itemFilter) {
        // When itemFilter matches, the view content is not set here; only the Animatable is
        // recorded and started, or cleared.
        if (itemFilter == null || !itemFilter.matches(obj, this)) {
            setResourceInternal(obj);
        } else if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
        } else {
            this.animatable = null;
        }
    }

    @Override
    public final Request getRequest() {
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof Request) {
            return (Request) tag;
        }
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ViewSizeResolver viewSizeResolver = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver = viewSizeResolver.view.getViewTreeObserver();
        // Removing from a dead ViewTreeObserver is not allowed, but the listener reference and
        // queued callbacks are dropped either way, so a later getSize starts fresh.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(viewSizeResolver.preDrawListener);
        }
        viewSizeResolver.preDrawListener = null;
        viewSizeResolver.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            // Stopped before setResourceInternal(null) replaces the field with null.
            animatable.stop();
        }
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void startAnimation() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    public final void setResourceInternal(Object obj) {
        // Casts this to TypedImageViewTarget: kind 0 sets a Bitmap and any other kind a Drawable,
        // so obj must be of the matching type or null.
        switch (((TypedImageViewTarget) this).kind) {
            case 0:
                ((ImageView) this.view).setImageBitmap((Bitmap) obj);
                break;
            default:
                ((ImageView) this.view).setImageDrawable((Drawable) obj);
                break;
        }
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
        } else {
            this.animatable = null;
        }
    }

    public final String describe() {
        return "Target for: " + this.view;
    }

    @Override
    public final String toString() {
        return describe();
    }
}
