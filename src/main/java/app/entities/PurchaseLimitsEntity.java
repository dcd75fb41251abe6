/*
 * Immutable set of purchase limits: two optional limits and a required allowed quantity, compared
 * and hashed by value.
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

import app.ui.lambda.MessageFormatter;

public final class PurchaseLimitsEntity {
    /**
     * allowedQty is a primitive int and never null, while the two limits are boxed and may be
     * null.
     */
    public final int allowedQty;
    public final Integer promotionalLimit;
    public final Integer retailLimit;

    /**
     * The constructor takes the limits first and allowedQty last, and equals and hashCode follow
     * the same order.
     */
    public PurchaseLimitsEntity(Integer promotionalLimit, Integer retailLimit, int allowedQty) {
        this.promotionalLimit = promotionalLimit;
        this.retailLimit = retailLimit;
        this.allowedQty = allowedQty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseLimitsEntity)) {
            return false;
        }
        PurchaseLimitsEntity purchaseLimitsEntity = (PurchaseLimitsEntity) other;
        return z0_2.g(this.promotionalLimit, purchaseLimitsEntity.promotionalLimit) && z0_2.g(this.retailLimit, purchaseLimitsEntity.retailLimit) && this.allowedQty == purchaseLimitsEntity.allowedQty;
    }

    @Override
    public final int hashCode() {
        // For example, promotionalLimit 2, retailLimit null and allowedQty 5 give 2 * 31 = 62,
        // then 62 * 31 = 1922, plus 5 = 1927.
        Integer promotionalLimit = this.promotionalLimit;
        int promotionalLimitHash = (0 + (promotionalLimit == null ? 0 : promotionalLimit.hashCode())) * 31;
        Integer retailLimit = this.retailLimit;
        return Integer.hashCode(this.allowedQty) + ((promotionalLimitHash + (retailLimit != null ? retailLimit.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendIntAndSuffix(new StringBuilder("ListProductPurchaseLimitsEntity(promotionalLimit=").append(this.promotionalLimit).append(", retailLimit=").append(this.retailLimit).append(", allowedQty="), this.allowedQty, ")");
    }
}
