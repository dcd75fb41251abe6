/*
 * Contract for the destination of an image load: size lookup and callback removal, storing the
 * active request, and the started, ready, failed and cleared callbacks.
 */
package image.target;

import android.graphics.drawable.Drawable;

import cache.ItemFilter;

import image.lifecycle.LifecycleListener;
import image.request.Request;
import image.request.SingleRequest;

public interface Target2 extends LifecycleListener {
    void getSize(SizeReadyCallback callback);

    void setRequest(SingleRequest request);

    void onLoadFailed(Drawable drawable);

    void removeCallback(SizeReadyCallback callback);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj, ItemFilter itemFilter);

    Request getRequest();

    void onLoadCleared(Drawable drawable);
}
