/*
 * Builds price and accessibility text for one shopping-list product. It combines the product, its
 * pricing details from ShoppingListItem2 and the item status, and looks up every template through
 * the StringResolver. getPriceText picks one of three outcomes: unavailable, no pricing, or a
 * formatted price with its unit. getAccessibilityLabel builds a multi-line description and reuses
 * getPriceText for the price line. Each later part is added, with a trailing newline, only when it
 * is not blank.
 */
package app.shoppinglist.ui;

import app.oblanex.CompositeHandler;

import collections.CollectionUtils;

import app.locationtracking.StringResolver;

import app.pricing.ProductPricingInfo;

import app.product2.ProductItemStatus;

import app.shoppinglist2.ShoppingListItem2;

import app.specials.OfferBadge;
import app.specials.SpecialBadge;

import app.text.StringUtils;

import com.dorredor.android.core_models.list.ListProductLocation;
import com.dorredor.android.core_models.list.ListProductPricing;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.ShoppingListProductCompanion;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import product.item.ProductDescriptor;
import product.item.ProductSourceModel;

import java.text.DecimalFormat;

public final class ShoppingListItemDescriber implements ProductDescriptor {
    public final ShoppingListProduct product;
    public final StringResolver resourceProvider;
    public final ShoppingListItem2 productDetails;
    /**
     * Its trolleyEnabled flag decides whether the aisle location is included in the accessibility
     * text.
     */
    public final ProductItemStatus itemStatus;

    static {
        // Reading the companion makes sure ShoppingListProduct is initialised.
        ShoppingListProductCompanion companion = ShoppingListProduct.Companion;
    }

    public ShoppingListItemDescriber(ShoppingListProduct product, StringResolver resourceProvider, ShoppingListItem2 productDetails, ProductItemStatus itemstatus) {
        z0_2.r("product", product);
        z0_2.r("resourceProvider", resourceProvider);
        z0_2.r("itemstatus", itemstatus);
        this.product = product;
        this.resourceProvider = resourceProvider;
        this.productDetails = productDetails;
        this.itemStatus = itemstatus;
    }

    @Override
    public String getPriceText() {
        String priceValue;
        // Availability is checked first, so an unavailable product reports that even when pricing
        // exists.
        if (!this.product.isAvailable()) {
            priceValue = this.resourceProvider.getString(R.string.currently_unavailable);
        } else if (!this.productDetails.hasPricing()) {
            priceValue = this.resourceProvider.getString(R.string.price_unavailable);
        } else {
            Object[] formatArgs = new Object[2];
            Double price = this.productDetails.getPriceValue();
            // The pattern always shows two decimals and at most four. For example, 3.5 becomes
            // "3.50", 2.125 stays "2.125", and 1.23456 becomes "1.2346".
            String formattedPrice = price != null ? new DecimalFormat("0.00##").format(price.doubleValue()) : null;
            // A null price puts an empty string, not null, into the first template slot.
            formatArgs[0] = formattedPrice == null ? "" : formattedPrice;
            String pricingUnitName = this.productDetails.getPricingUnitName();
            Double currentPrice = this.productDetails.getPriceValue();
            // The unit text comes from the same price value combined with the pricing unit name.
            formatArgs[1] = CompositeHandler.expandUnitSymbol(currentPrice, pricingUnitName);
            // dollar_prefix receives the formatted amount first and the unit text second.
            priceValue = this.resourceProvider.getString(R.string.dollar_prefix, formatArgs);
        }
        return priceValue;
    }

    @Override
    public String getAccessibilityLabel() {
        // Parts appear in a fixed order: brand and name, size, price, offer price label, promotion
        // label, unit price, aisle, promo label, offer description, weighted-price note, then the
        // unavailable note.
        StringBuilder productAccessibility = new StringBuilder();
        ShoppingListProduct shoppingListProduct = this.product;
        productAccessibility.append(shoppingListProduct.brand);
        productAccessibility.append(" ");
        productAccessibility.append(shoppingListProduct.name);
        productAccessibility.append('\n');
        // The size goes through extractQuantities before filling the accessibility_product_size
        // template.
        String productSizeAccessibility = this.resourceProvider.getString(R.string.accessibility_product_size, new Object[]{CompositeHandler.extractQuantities(shoppingListProduct.getSize())});
        productAccessibility.append(productSizeAccessibility);
        productAccessibility.append('\n');
        productAccessibility.append(getPriceText());
        productAccessibility.append('\n');
        ProductPricingInfo pricingInfo = this.productDetails;
        SpecialBadge promotion = pricingInfo.getPromotion();
        // The promotion is cast to OfferBadge to read its price label. With no promotion the label
        // stays null and the offer line is skipped.
        String priceLabel = promotion != null ? ((OfferBadge) promotion).getPriceLabel() : null;
        String offerPriceLabel = "";
        if (priceLabel != null && !StringUtils.isBlank(priceLabel)) {
            offerPriceLabel = CompositeHandler.extractQuantities(priceLabel);
        }
        if (!StringUtils.isBlank(offerPriceLabel)) {
            productAccessibility.append(offerPriceLabel);
            productAccessibility.append('\n');
        }
        SpecialBadge promotion2 = pricingInfo.getPromotion();
        // A null promotion or a null accessibility label becomes an empty string, so the blank
        // check below leaves it out.
        String promotionAccessibility = promotion2 != null ? promotion2.getAccessibilityLabel() : null;
        if (promotionAccessibility == null) {
            promotionAccessibility = "";
        }
        if (!StringUtils.isBlank(promotionAccessibility)) {
            productAccessibility.append(promotionAccessibility);
            productAccessibility.append('\n');
        }
        String unitPrice;
        // A unit-price line appears only when pricing exists; the price text goes through
        // extractQuantities first.
        if (pricingInfo.hasPricing()) {
            unitPrice = this.resourceProvider.getString(R.string.accessibility_product_unit_price, CompositeHandler.extractQuantities(pricingInfo.getPriceText()));
        } else {
            unitPrice = "";
        }
        if (!StringUtils.isBlank(unitPrice)) {
            productAccessibility.append(unitPrice);
            productAccessibility.append('\n');
        }
        // The aisle is added only when trolleyEnabled is false, and it is taken from the first
        // listed location. No location, or a blank aisle, adds nothing.
        if (!this.itemStatus.trolleyEnabled) {
            ListProductLocation location = (ListProductLocation) CollectionUtils.firstOrNull(shoppingListProduct.locations);
            String locationAisle = location != null ? location.aisle : null;
            if (locationAisle == null) {
                locationAisle = "";
            }
            // The blank check runs before formatting, so product_aisle_location is never filled
            // with an empty aisle.
            if (!StringUtils.isBlank(locationAisle)) {
                locationAisle = this.resourceProvider.getString(R.string.product_aisle_location, locationAisle);
            }
            if (!StringUtils.isBlank(locationAisle)) {
                productAccessibility.append(locationAisle);
                productAccessibility.append('\n');
            }
        }
        String promoLabel = pricingInfo.getPromoLabel();
        if (!StringUtils.isBlank(promoLabel)) {
            productAccessibility.append(promoLabel);
            productAccessibility.append('\n');
        }
        ListProductPricing pricing = shoppingListProduct.pricing;
        // Missing pricing or a null offer description becomes an empty string and is then skipped.
        String s = pricing != null ? pricing.getOfferDescription() : null;
        if (s == null) {
            s = "";
        }
        String promotionText = s;
        if (!StringUtils.isBlank(promotionText)) {
            productAccessibility.append(promotionText);
            productAccessibility.append('\n');
        }
        // A ProductSourceModel is built here only to ask its price calculator whether the product
        // has weighted pricing.
        ProductSourceModel productSource = new ProductSourceModel(shoppingListProduct.toProduct(), this.resourceProvider, this.itemStatus, 8, 0);
        if (productSource.getPriceCalculator().hasWeightedPricing()) {
            productAccessibility.append(this.resourceProvider.getString(R.string.weighted_product_estimate_price_indicator));
            productAccessibility.append('\n');
        }
        // Unavailable products always end with the currently_unavailable message, whatever the
        // price line said.
        if (!shoppingListProduct.isAvailable()) {
            productAccessibility.append(this.resourceProvider.getString(R.string.currently_unavailable));
            productAccessibility.append('\n');
        }
        // The brand and name line is always added and every part ends with a newline, so the
        // result always ends with '\n'.
        String result = productAccessibility.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", result);
        return result;
    }
}
