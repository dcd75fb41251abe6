/*
 * Value object holding the three fields the tracking formatters read for one product: its id, its
 * promotion type and whether shop-similar was shown. Equality and hashing cover all three fields,
 * and promotionType may be null.
 */
package app.trolley.analytics;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

/**
 * The ideal data that we need to populate our analytics string.
 */
public final class AnalyticsProduct {

    public final long productId;
    public final String promotionType;
    public final boolean shopSimilarShown;

    public AnalyticsProduct(final long productId, final String promotionType, final boolean shopSimilarShown) {
        this.productId = productId;
        this.promotionType = promotionType;
        this.shopSimilarShown = shopSimilarShown;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyticsProduct)) return false;
        if (productId != ((AnalyticsProduct) other).productId) return false;
        // promotionType is compared so that two nulls count as equal.
        if (!z0_2.g(promotionType, ((AnalyticsProduct) other).promotionType)) return false;
        if (shopSimilarShown != ((AnalyticsProduct) other).shopSimilarShown) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the fields in order, and a null promotionType adds 0.
        // Example: productId 5, promotionType null and shopSimilarShown true give (5*31+0)*31+1 =
        // 4806.
        int result = Long.hashCode(productId) * 31;
        result += promotionType == null ? 0 : promotionType.hashCode();
        result = result * 31;
        result += shopSimilarShown ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AnalyticsProduct(productId=").append(productId).append(", promotionType=").append(promotionType)
                .append(", shopSimilarShown=");
        // Ends the text with the shopSimilarShown value and the closing bracket.
        return ViewHelpers.appendBoolAndString(sb, shopSimilarShown, ")");
    }
}
