/*
 * Concurrent map from StoreKey to StoreData; getStoreData only reads, returning null when no entry
 * matches the key's equals and hashCode.
 */
package app.store;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.concurrent.ConcurrentHashMap;

public final class StoreDataCache {

    public final ConcurrentHashMap entries;

    public StoreDataCache() {
        this.entries = new ConcurrentHashMap<>();
    }

    public final StoreData getStoreData(StoreKey storeKey) {
        z0_2.r("storeKey", storeKey);
        return (StoreData) entries.get(storeKey);
    }
}
