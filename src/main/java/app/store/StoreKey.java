/*
 * Immutable key built from a brateNix value, a store id and a list id. equals and hashCode use the
 * same three fields, so instances work as map keys, such as in StoreDataCache.
 */
package app.store;

import app.shopping6.BrateNixType;
import app.util.HashUtils;

import com.google.android.play.core.assetpacks.z0_2;

public final class StoreKey {

    public final BrateNixType brateNix;
    public final String storeId;
    public final long listId;

    public StoreKey(BrateNixType brateNix, String storeId, long listId) {
        z0_2.r("brateNix", brateNix);
        z0_2.r("storeId", storeId);
        this.brateNix = brateNix;
        this.storeId = storeId;
        this.listId = listId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreKey)) {
            return false;
        }
        StoreKey storeKey = (StoreKey) other;
        BrateNixType brateNix = storeKey.brateNix;
        // brateNix is matched by reference, not by equals.
        if (this.brateNix != brateNix) {
            return false;
        }
        if (!z0_2.g(storeId, storeKey.storeId)) {
            return false;
        }
        // listId is compared by value as a primitive long.
        return listId == storeKey.listId;
    }

    @Override
    public final int hashCode() {
        // The hash is brateNix's hash times 31, combined with storeId by HashUtils.combineHash
        // using factor 31, plus Long.hashCode(listId).
        int hash = this.brateNix.hashCode() * 31;
        int hash1 = HashUtils.combineHash(storeId, hash, 31);
        return Long.hashCode(listId) + hash1;
    }

    @Override
    public final String toString() {
        return "StoreKey(brateNix=" + brateNix + ", storeId=" + storeId + ", listId=" + listId + ")";
    }
}
