package cache;

import app.cache.DiskCache;
import app.image.CacheStrategy;

/**
 * Picks the filter for a cache strategy. MEMORY_CACHE gets the shared reject-all filter, and every
 * other strategy gets the single DiskCache.
 */
public final class CacheSourceSelector implements CacheSelector {

    public final int diskCacheSize;
    public final boolean diskCacheEnabled;
    public DiskCache diskCache;

    /**
     * Only stores the settings. No DiskCache is built until cacheFor first needs one.
     */
    public CacheSourceSelector(final int diskCacheSize, final boolean diskCacheEnabled) {
        this.diskCacheSize = diskCacheSize;
        this.diskCacheEnabled = diskCacheEnabled;
    }

    @Override
    public ItemFilter cacheFor(final CacheStrategy strategy) {
        if (strategy == CacheStrategy.MEMORY_CACHE) {
            // Values from the memory cache get the filter that never matches.
            return RejectAllFilter.INSTANCE;
        }
        // Created lazily on first use and reused afterwards.
        if (diskCache == null) {
            diskCache = new DiskCache(diskCacheSize, diskCacheEnabled);
        }
        return diskCache;
    }
}
