/*
 * Adapts a ShoppingListProduct to the pricing interface shown in the list, reading every value
 * from the product's pricing object on each call rather than caching it. When pricing is null,
 * getComparisonPrice, getPriceValue and getPromotion return null, getPriceText, getPricingUnitName
 * and getPromoLabel return an empty string, and hasPricing returns false. The resolver is used
 * only to build the promotion badge.
 */
package app.shoppinglist2;

import badges.IntOffsets;
import collections.CollectionUtils;
import app.locationtracking.StringResolver;
import app.specials.SpecialBadge;
import text.StringUtils;

import com.dorredor.android.core_models.list.ListProductPricing;
import com.dorredor.android.core_models.list.ListProductPricingUnit;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.ShoppingListProductCompanion;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingListItemViewModel implements ShoppingListItem2 {

    public ShoppingListItemViewModel(ShoppingListProduct shoppingListProduct, StringResolver stringResolver) {
        z0_2.r("product", shoppingListProduct);
        z0_2.r("resourceProvider", stringResolver);
        this.product = shoppingListProduct;
        this.resourceProvider = stringResolver;
    }

    @Override
    public final String getComparisonPrice() {
        // Returns the price description, not the comparable text that getPriceText returns.
        ListProductPricing listProductPricing = this.product.pricing;
        if (listProductPricing != null) {
            return listProductPricing.getPriceDescription();
        }
        return null;
    }

    @Override
    public final SpecialBadge getPromotion() {
        ListProductPricing listProductPricing = this.product.pricing;
        // A badge is built only when pricing exists and carries a price description; pricing
        // without one yields no badge.
        if ((listProductPricing != null ? listProductPricing.getPriceDescription() : null) != null) {
            return IntOffsets.badgeFrom(listProductPricing, resourceProvider);
        }
        return null;
    }

    @Override
    public final boolean hasPricing() {
        return this.product.pricing != null;
    }

    @Override
    public final Double getPriceValue() {
        ListProductPricing listProductPricing = this.product.pricing;
        if (listProductPricing != null) {
            // getNow is boxed so that missing pricing can come back as null instead of a number.
            return Double.valueOf(listProductPricing.getNow());
        }
        return null;
    }

    @Override
    public final String getPriceText() {
        ListProductPricing listProductPricing = this.product.pricing;
        String str = listProductPricing != null ? listProductPricing.getComparable() : null;
        return str == null ? "" : str;
    }

    @Override
    public final String getPricingUnitName() {
        String str;
        ListProductPricingUnit listProductPricingUnit;
        String str2;
        ListProductPricing listProductPricing = this.product.pricing;
        // A null at any link (pricing, its unit, or the unit's measure text) ends in the empty
        // string returned below.
        if (listProductPricing == null || (listProductPricingUnit = listProductPricing.getUnit()) == null || (str2 = listProductPricingUnit.getOfMeasureUnits()) == null) {
            str = null;
        } else {
            str = str2;
        }
        return str == null ? "" : str;
    }

    @Override
    public final String getPromoLabel() {
        String str;
        ListProductPricing listProductPricing = this.product.pricing;
        if (listProductPricing == null || (str = listProductPricing.getSaveStatement()) == null) {
            return "";
        }
        return str;
    }

    @Override
    public final String getPriceDisplayText() {
        String priceText = getPriceText();
        ListProductPricing listProductPricing = this.product.pricing;
        String str = null;
        if (listProductPricing != null) {
            str = listProductPricing.getPriceDescription();
        }
        if (str == null) {
            str = "";
        }
        // The comparable text comes first and the price description second. For example,
        // "$2.00/kg" and "Was $5" join as "$2.00/kg | Was $5", while a blank description leaves
        // just "$2.00/kg".
        List<String> parts = kotlin.collections.CollectionsKt.listOf(new String[]{priceText, str});
        // Blank parts are left out of the joined text
        ArrayList<String> nonBlankParts = new ArrayList<>();
        for (String part : parts) {
            if (!StringUtils.isBlank(part)) {
                nonBlankParts.add(part);
            }
        }
        return CollectionUtils.joinToString(nonBlankParts, " | ", null, null, null, 62);
    }

    public final StringResolver resourceProvider;
    public final ShoppingListProduct product;

    static {
        // Reading ShoppingListProduct.Companion makes the JVM initialize ShoppingListProduct along
        // with this class.
        ShoppingListProductCompanion shoppingListProductCompanion = ShoppingListProduct.Companion;
    }
}
