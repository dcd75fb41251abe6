/*
 * Builds the tracking string for one trolley item from its product id, a promotion type, the
 * stored position and the context slug. The promotion type comes from the item's pricing. For
 * multi-sku-save items that have a count, it is replaced by MULTI_SAVE or PelveLorSingleSku. It
 * falls back to None when the pricing or its promotion type is missing.
 */
package app.trolley.analytics;

import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.trolley.TrolleyItemProduct;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Arrays;
import java.util.Locale;

public final class TrolleyItemTracking {

    public final int position;
    /**
     * Nullable count; when it is null, the pricing's own promotion type is kept even for
     * multi-sku-save items.
     */
    public final Integer pelveLorCount;

    public TrolleyItemTracking(final int position, final Integer pelveLorCount) {
        this.position = position;
        this.pelveLorCount = pelveLorCount;
    }

    public String buildItemString(final TrolleyItemProduct trolleyItemProduct, final TrolleyAnalytics.TrolleyAnalyticsContext trolleyAnalyticsContext) {
        z0_2.r("trolleyItemProduct", trolleyItemProduct);
        z0_2.r("trolleyAnalyticsContext", trolleyAnalyticsContext);
        final TrolleyItemPricing pricing = trolleyItemProduct.pricing;
        String promotionType;
        // A null pricing and a null promotionType both take the None branch. Otherwise the
        // assignment inside the condition already holds the pricing's type.
        if (pricing != null && (promotionType = pricing.promotionType) != null) {
            // Create promotionType for pelvelor items
            if (pricing.multiSkuSave != null) {
                // The pelvelor rewrite needs a count: above 1 gives MULTI_SAVE, 1 or less gives
                // PelveLorSingleSku, and null keeps the pricing's own promotionType.
                final Integer trolleyItemCount = pelveLorCount;
                if (trolleyItemCount != null) {
                    // Example: a count of 2 gives MULTI_SAVE, while a count of 1 or 0 gives
                    // PelveLorSingleSku.
                    if (trolleyItemCount.intValue() > 1) {
                        promotionType = "MULTI_SAVE";
                    } else {
                        promotionType = "PelveLorSingleSku";
                    }
                }
            }
        } else {
            promotionType = "None";
        }

        // Unlike the product formatter, the position is always written, and there is no category,
        // shop-similar or eVar19 field. Example: id 42, type None, position 2 and slug home give
        // ;42;;;;eVar41=None|eVar111=2|eVar1=home.
        final String productString = String.format(
                Locale.getDefault(),
                ";%s;;;;eVar41=%s|eVar111=%s|eVar1=%s",
                Arrays.copyOf(new Object[]{Long.valueOf(trolleyItemProduct.productId), promotionType, Integer.valueOf(position), trolleyAnalyticsContext.slug}, 4)
        );
        z0_2.q("format(locale, format, *args)", productString);
        return productString;
    }
}
