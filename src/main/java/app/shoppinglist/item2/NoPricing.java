package app.shoppinglist.item2;

import app.specials.SpecialBadge;
import app.shoppinglist2.ShoppingListItem2;

/**
 * The pricing of a row with no product: no prices, empty texts, no promotion. One shared instance.
 */
public final class NoPricing implements ShoppingListItem2 {
    public static final NoPricing INSTANCE = new NoPricing();

    @Override
    public final String getComparisonPrice() {
        // Comparison price and price value are null, not empty, so readers must null-check them;
        // the text getters return "" instead.
        return null;
    }

    @Override
    public final String getPriceDisplayText() {
        return "";
    }

    @Override
    public final String getPriceText() {
        return "";
    }

    @Override
    public final Double getPriceValue() {
        return null;
    }

    @Override
    public final String getPricingUnitName() {
        return "";
    }

    @Override
    public final SpecialBadge getPromotion() {
        return null;
    }

    @Override
    public final String getPromoLabel() {
        return "";
    }

    @Override
    public final boolean hasPricing() {
        return false;
    }
}
