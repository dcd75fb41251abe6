/*
 * Value object pairing a product id with an optional promotion type; equals, hashCode and toString
 * all use both fields, so two instances match only when both the id and the type agree.
 */
package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;
import app.screens.ViewHelpers;

public final class SimilarBrameFen {
    public final long productId;
    public final String promotionType;

    /**
     * Parameter order is promotionType then productId, the reverse of the field order.
     */
    public SimilarBrameFen(String promotionType, long productId) {
        this.productId = productId;
        this.promotionType = promotionType;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SimilarBrameFen)) {
            return false;
        }

        // The primitive id is compared first, and the promotion types are compared only when the
        // ids match.
        if(this.productId != ((SimilarBrameFen)other).productId) {
            return false;
        }

        if(!z0_2.g(this.promotionType, ((SimilarBrameFen)other).promotionType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null promotionType contributes 0, so id 5 with no type hashes to Long.hashCode(5) * 31
        // = 155.
        int hash = Long.hashCode(this.productId);
        String str = this.promotionType;
        return hash * 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text label reads ShopSimilarAnalyticsProduct rather than the class name.
        return ViewHelpers.appendTwo(new StringBuilder("ShopSimilarAnalyticsProduct(id=").append(this.productId).append(", promotionType="), this.promotionType, ")");
    }
}
