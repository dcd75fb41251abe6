/*
 * Read-only pricing view of a product: its price, unit, comparison text, promotion badge and promo
 * label.
 */
package app.pricing;

import app.specials.SpecialBadge;

public interface ProductPricingInfo {
    String getComparisonPrice();

    String getPriceDisplayText();

    String getPriceText();

    Double getPriceValue();

    String getPricingUnitName();

    SpecialBadge getPromotion();

    String getPromoLabel();

    boolean hasPricing();
}
