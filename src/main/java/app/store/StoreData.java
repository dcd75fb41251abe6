/*
 * Value object pairing a StoreKey with pricing and location maps; equality, hash and text are all
 * built from those three fields.
 */
package app.store;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StoreData {

    public final StoreKey storeKey;
    public final Map pricing;
    public final Map location;

    /**
     * The maps are kept as passed, not copied, so changing them later changes this object's equals
     * and hashCode results.
     */
    public StoreData(StoreKey storeKey, LinkedHashMap pricing, LinkedHashMap location) {
        this.storeKey = storeKey;
        this.pricing = pricing;
        this.location = location;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreData)) {
            return false;
        }
        StoreData storeData = (StoreData) other;
        StoreKey storeKey = storeData.storeKey;
        if (!z0_2.g(this.storeKey, storeKey)) {
            return false;
        }
        if (!z0_2.g(pricing, storeData.pricing)) {
            return false;
        }
        if (!z0_2.g(location, storeData.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (storeKey * 31 + pricing) * 31 + location using each field's
        // hashCode, so none of the three may be null here.
        int hash = storeKey.hashCode() * 31;
        int hash1 = (pricing.hashCode() + hash) * 31;
        return location.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        return "StoreData(storeKey=" + storeKey + ", pricing=" + pricing + ", location=" + location + ")";
    }
}
