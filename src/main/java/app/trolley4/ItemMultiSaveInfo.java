/*
 * Immutable value holding a promotion id, a product id and a display count, with equality, hashing
 * and a readable string built from those three fields.
 */
package app.trolley4;

import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

public final class ItemMultiSaveInfo {
    public final String promotId;
    public final long productId;
    public final int displayCount;

    public ItemMultiSaveInfo(String str, long j, int i) {
        this.productId = j;
        this.promotId = str;
        this.displayCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemMultiSaveInfo)) {
            return false;
        }
        ItemMultiSaveInfo itemMultiSaveInfo = (ItemMultiSaveInfo) obj;
        // The product id is compared first, so the string comparison is skipped when the ids
        // differ; all three fields must match.
        return this.productId == itemMultiSaveInfo.productId && z0_2.g(this.promotId, itemMultiSaveInfo.promotId) && this.displayCount == itemMultiSaveInfo.displayCount;
    }

    @Override
    public final String toString() {
        return "ItemMultiSaveInfo(productId=" + this.productId + ", promotId=" + this.promotId + ", displayCount=" + this.displayCount + ")";
    }

    @Override
    public final int hashCode() {
        // The hash reads the same three fields as equals, starting from the product id hash
        // multiplied by 31.
        return Integer.hashCode(this.displayCount) + HashUtils.combine(this.promotId, Long.hashCode(this.productId) * 31, 31);
    }
}
