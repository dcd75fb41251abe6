// Merged host under an obfuscated name: the Adobe mobile SDK's cache service (stand-in; no registry serves the SDK), keeping each entry in memory by cache name and key.
package androidx.appcompat.app;

import cache.CacheEntry;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    private final Map<String, CacheEntry> entries = new HashMap<>();

    public s_2() {
    }

    public synchronized boolean M(CacheEntry entry, String cacheName, String key) {
        entries.put(cacheName + "/" + key, entry);
        return true;
    }
}
