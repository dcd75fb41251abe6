/*
 * A model loader that turns a GlideUrl into load data fetched over HTTP. When a cache is given, it
 * reuses an equal url already in the cache, and it takes the timeout from the request options.
 */
package app.glide.loader;

import app.glide.cache.LruCache;
import app.glide.fetch.HttpUrlFetcher;
import app.glide.model.GlideUrl;
import app.glide.model.LoadData;
import app.glide.model.ModelKey;
import app.glide.model.ModelLoader;
import app.image.Option;
import app.image.Options;
import app.util.ViewUtils;

import java.util.ArrayDeque;

public final class GlideUrlModelLoader implements ModelLoader
{
    /**
     * An option keyed by this string with the value 2500, read from the options on every load.
     */
    public static final Option TIMEOUT = Option.of("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ViewUtils modelCache;

    public GlideUrlModelLoader(ViewUtils modelCache) {
        this.modelCache = modelCache;
    }
    
    @Override
    public boolean handles(Object object) {
        // Accepts any model. buildLoadData then casts to GlideUrl, so only GlideUrl models should
        // reach it.
        return true;
    }
    
    @Override
    public final LoadData buildLoadData(Object object, int n, int n2, Options options) {
        GlideUrl glideUrl = (GlideUrl)object;
        final ViewUtils modelCache = this.modelCache;
        if (modelCache != null) {
            // Reuse an equal cached url if there is one, otherwise cache this one
            final ModelKey key = ModelKey.of(glideUrl);
            final LruCache last = (LruCache) modelCache.cache;
            Object cached;
            synchronized (last) {
                // The lookup runs under the cache's own lock, so it does not race with other
                // loaders using the same cache.
                cached = last.map.get(key);
            }
            final ArrayDeque pool = ModelKey.pool;
            synchronized (pool) {
                // The lookup key goes back to the shared pool under the pool's lock and must not
                // be used after this.
                pool.offer(key);
            }
            final GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                // A new key is made because the lookup key has already been returned to the pool.
                // Storing that key could leave a reused object inside the cache map.
                final ModelKey newKey = ModelKey.of(glideUrl);
                ((LruCache) modelCache.cache).put(newKey, glideUrl);
            } else {
                glideUrl = cachedUrl;
            }
        }
        // The unboxing cast throws if the options hold no Integer for TIMEOUT.
        final int intValue = (Integer) options.getValue(TIMEOUT);
        return new LoadData(glideUrl, new HttpUrlFetcher(glideUrl, intValue));
    }
}
