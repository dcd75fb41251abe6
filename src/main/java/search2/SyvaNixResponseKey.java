/*
 * Identifies a SyvaNix lookup by store id, brateNix string and SKU list, and serves as the
 * productCache key in SyvaNixMapping. All three fields must be non-null at construction, and all
 * three take part in equals and hashCode.
 */
package search2;

import app.text.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SyvaNixResponseKey {
    public final String storeId;
    public final String brateNix;
    public final List skus;

    public SyvaNixResponseKey(String storeId, String brateNix, List list) {
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(brateNix, "brateNix");
        Intrinsics.checkNotNullParameter(list, "skus");
        this.storeId = storeId;
        this.brateNix = brateNix;
        this.skus = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyvaNixResponseKey)) {
            return false;
        }
        SyvaNixResponseKey key = (SyvaNixResponseKey) other;
        if (!Intrinsics.areEqual(storeId, key.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(brateNix, key.brateNix)) {
            return false;
        }
        // List equality is order-sensitive, so the same SKUs in a different order make a different
        // key.
        if (!Intrinsics.areEqual(skus, key.skus)) {
            return false;
        }
        return true;
    }

    /**
     * The skus list must not change while the key sits in a map, because its hash and equality
     * read the list's current contents.
     */
    public final int hashCode() {
        int hashCode = storeId.hashCode() * 31;
        int hashCode2 = HashUtils.accumulate(brateNix, hashCode, 31);
        return skus.hashCode() + hashCode2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SyvaNixResponseKey(storeId=");
        sb.append(storeId);
        sb.append(", brateNix=");
        sb.append(brateNix);
        sb.append(", skus=");
        return HashUtils.appendList(sb, skus, ")");
    }
}
