/*
 * Adapts a Product to ProductPricingInfo by reading its optional pricing block. Every getter
 * tolerates a null pricing. The text getters fall back to an empty string, getComparisonPrice
 * returns null, and getPriceValue and getPromotion return null. getPriceDisplayText combines
 * getPriceText with the pricing's priceDescription to form one display line.
 */
package app.pricing;

import app.locationtracking.StringResolver;

import app.specials.SpecialBadge;

import kotlin.collections.CollectionsKt;

import badges.IntOffsets;

import collections.CollectionUtils;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.PricingUnit;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import text.StringUtils;

public final class ProductPricing implements ProductPricingInfo {
    public final Product product;
    public final StringResolver resourceProvider;

    static {
        ProductSerializer companion = Product.Companion;
    }

    public ProductPricing(Product product, StringResolver stringResolver) {
        z0_2.r("product", product);
        z0_2.r("resourceProvider", stringResolver);
        this.product = product;
        this.resourceProvider = stringResolver;
    }

    @Override
    public final String getPriceDisplayText() {
        String priceText = getPriceText();
        Pricing pricing = this.product.pricing;
        String comparisonPrice = pricing != null ? pricing.priceDescription : null;
        // A null description is swapped for "" so the blank filter drops it rather than the join
        // printing null.
        Iterable iterable = (Iterable) CollectionsKt.listOf(new String[]{priceText, comparisonPrice == null ? "" : comparisonPrice});
        // Joins the non-blank price texts with a separator
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            if (!StringUtils.isBlank((String) item)) {
                list.add(item);
            }
        }
        return CollectionUtils.joinToString(list, " | ", null, null, null, 62);
    }

    @Override
    public final boolean hasPricing() {
        return this.product.pricing != null;
    }

    @Override
    public final String getPromoLabel() {
        Pricing pricing = this.product.pricing;
        if (pricing != null) {
            String promoLabel = pricing.getSaveStatement();
            if (promoLabel != null) {
                return promoLabel;
            }
        }
        return "";
    }

    @Override
    public final SpecialBadge getPromotion() {
        Pricing pricing = this.product.pricing;
        // A badge is built only when the pricing has a special type. Otherwise, or when there is
        // no pricing, the result is null. The resourceProvider is passed along so the badge text
        // can be resolved.
        return (pricing != null ? pricing.getSpecialType() : null) != null ? IntOffsets.toSpecialBadge(pricing, this.resourceProvider) : null;
    }

    @Override
    public final Double getPriceValue() {
        Pricing pricing = this.product.pricing;
        // The primitive now value is boxed, so a missing pricing can be told apart from a price of
        // 0.
        return pricing != null ? Double.valueOf(pricing.getNow()) : null;
    }

    @Override
    public final String getPriceText() {
        Pricing pricing = this.product.pricing;
        // The price text comes from the pricing's comparable field, not from now, so it can differ
        // from getPriceValue.
        String str = pricing != null ? pricing.comparable : null;
        return str == null ? "" : str;
    }

    @Override
    public final String getPricingUnitName() {
        PricingUnit pricingUnit;
        String str;
        Pricing pricing = this.product.pricing;
        // The unit lookup short-circuits, so a pricing without a unit also yields "".
        if (pricing != null && (pricingUnit = pricing.unit) != null) {
            str = pricingUnit.getOfMeasureUnits();
        } else {
            str = null;
        }
        return str == null ? "" : str;
    }

    @Override
    public final String getComparisonPrice() {
        Pricing pricing = this.product.pricing;
        return pricing != null ? pricing.priceDescription : null;
    }
}
