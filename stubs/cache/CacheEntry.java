// Stand-in for the Adobe mobile SDK's cache entry (no registry serves the SDK), under the merged name the app uses: the cached data, its expiry and metadata.
package cache;

import java.io.InputStream;
import java.util.Map;

public final class CacheEntry {
    public final InputStream data;
    public final Object expiry;
    public final Map<?, ?> metadata;

    public CacheEntry(InputStream data, Object expiry, Map<?, ?> metadata) {
        this.data = data;
        this.expiry = expiry;
        this.metadata = metadata;
    }
}
