/*
 * A loader for Uri models that hands loading to a MediaStoreFetcher keyed by the Uri. The fetcher
 * gets the file loader, the image loader, the size, the options and the requested data class.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import cache.key.ObjectKey;

import com.medallia.digital.mobilesdk.r4_2;

import app.glide.model.LoadData;
import app.glide.model.ModelLoader;
import app.image.Options;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context context;
    public final Class dataClass;
    public final ModelLoader fileLoader;
    public final ModelLoader imageLoader;

    public MediaStoreUriLoader(Context context, ModelLoader modelLoader, ModelLoader imageLoader, Class cls) {
        // Only the application context is kept, so the loader does not hold on to whichever
        // context was passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = modelLoader;
        this.imageLoader = imageLoader;
        this.dataClass = cls;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        return new LoadData(new ObjectKey(uri), new MediaStoreFetcher(context, fileLoader, imageLoader, uri, width, height, options, dataClass));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Accepts a Uri only on API level 29 or later, and only when r4_2.b0 returns true for it.
        // The version check runs first.
        return Build.VERSION.SDK_INT >= 29 && r4_2.b0(uri);
    }
}
