/*
 * Immutable value pairing a numeric sku with a promotion type that may be null, with value
 * equality, a matching hash and a readable string form.
 */
package app.analytics.missing;

import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

public final class SyvaNixProduct2 {
    public final long sku;
    public final String promotionType;

    /**
     * Arguments come promotion type first and sku second, the reverse of the field order.
     */
    public SyvaNixProduct2(String promotionType, long sku) {
        this.sku = sku;
        this.promotionType = promotionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyvaNixProduct2)) {
            return false;
        }
        SyvaNixProduct2 syvaNixProduct2 = (SyvaNixProduct2) obj;
        return this.sku == syvaNixProduct2.sku && z0_2.g(this.promotionType, syvaNixProduct2.promotionType);
    }

    @Override
    public final int hashCode() {
        // A null promotion type adds 0, so sku 2 with no promotion type hashes to Long.hashCode(2)
        // * 31 = 62.
        int skuHash = Long.hashCode(this.sku) * 31;
        String promotionType = this.promotionType;
        return skuHash + (promotionType == null ? 0 : promotionType.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is SyvaNixAnalyticsProduct, not the class name, so search logs for
        // that text.
        StringBuilder sb = new StringBuilder("SyvaNixAnalyticsProduct(sku=");
        sb.append(this.sku);
        sb.append(", promotionType=");
        return ViewHelpers.appendTwo(sb, this.promotionType, ")");
    }
}
