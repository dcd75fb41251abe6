/*
 * Produces the display and accessibility text for one product from the product record, a pricing
 * view, the item status and a string resolver that formats resource strings. getAccessibilityLabel
 * stitches the smaller getters (size, price, unit price, promotion subtitle and detail) into
 * newline-separated lines, skipping blank parts. Subclasses can override the label and the
 * unavailable text, while getPriceText and the other helpers are final.
 */
package product.item;

import app.oblanex.CompositeHandler;
import app.locationtracking.StringResolver;
import app.pricing.ProductPricing;
import app.pricing.ProductPricingInfo;
import app.product2.ProductItemStatus;
import app.specials.OfferBadge;
import app.specials.SpecialBadge;

import com.dorredor.android.core_models.product.Location;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionUtils;

import text.StringUtils;

import java.text.DecimalFormat;

public class ProductItemBase implements ProductDescriptor {
    public final Product product;
    public final StringResolver resources;
    /**
     * Declared as the pricing info type, though the constructor receives the concrete pricing
     * class.
     */
    public final ProductPricingInfo pricing;
    public final ProductItemStatus itemStatus;

    static {
        ProductSerializer companion = Product.Companion;
    }

    public ProductItemBase(Product product, StringResolver stringResolver, ProductPricing productPricingInfo, ProductItemStatus productItemStatus) {
        z0_2.r("product", product);
        z0_2.r("resourceProvider", stringResolver);
        z0_2.r("itemStatus", productItemStatus);
        this.product = product;
        this.resources = stringResolver;
        this.pricing = productPricingInfo;
        this.itemStatus = productItemStatus;
    }

    @Override
    public final String getPriceText() {
        ProductPricingInfo pricing = this.pricing;
        // There are three branches. An available product with pricing gives the formatted price.
        // Any item without pricing gives the price-unavailable string. An unavailable item that
        // does have pricing gives the unavailable text.
        String text = "";
        if (this.product.isAvailable() && pricing.hasPricing()) {
            Object[] args = new Object[2];
            Double priceValue = pricing.getPriceValue();
            // The pattern keeps two to four decimals, so 3.5 becomes 3.50 and 1.23456 becomes
            // 1.2346. A null price becomes an empty first argument.
            String formattedPrice = priceValue != null ? new DecimalFormat("0.00##").format(priceValue.doubleValue()) : null;
            args[0] = formattedPrice != null ? formattedPrice : "";
            String unitName = pricing.getPricingUnitName();
            // The second argument is the unit text that CompositeHandler builds from the price and
            // unit name, filled into the dollar-prefixed resource string.
            args[1] = CompositeHandler.expandUnitSymbol(pricing.getPriceValue(), unitName);
            text = this.resources.getString(R.string.dollar_prefix, args);
        } else if (!pricing.hasPricing()) {
            text = this.resources.getString(R.string.price_unavailable);
        } else if (!this.product.isAvailable()) {
            text = getUnavailableText();
        }
        return text;
    }

    @Override 
    public String getAccessibilityLabel() {
        // The base order is name, size, price, unit price, price description, promotion detail,
        // promo label, subtitle, weighted-price note, aisle and unavailable note. Every line ends
        // with a newline, so the result always has a trailing one.
        StringBuilder sb = new StringBuilder();
        Product product = this.product;
        StringBuilder builder = sb;
        builder.append(product.brand);
        builder.append(" ");
        builder.append(product.name);
        builder.append('\n');
        builder.append(getSizeText());
        builder.append('\n');
        builder.append(getPriceText());
        builder.append('\n');
        String unitPriceText = getUnitPriceText();
        if (!StringUtils.isBlank(unitPriceText)) {
            builder.append(unitPriceText);
            builder.append('\n');
        }
        Pricing productPricing = product.pricing;
        String priceDescription = productPricing != null ? productPricing.priceDescription : null;
        if (priceDescription == null) {
            priceDescription = "";
        }
        if (!StringUtils.isBlank(priceDescription)) {
            builder.append(priceDescription);
            builder.append('\n');
        }
        String detailText = getDetailText();
        if (!StringUtils.isBlank(detailText)) {
            builder.append(detailText);
            builder.append('\n');
        }
        String promoLabel = pricing.getPromoLabel();
        if (!StringUtils.isBlank(promoLabel)) {
            builder.append(promoLabel);
            builder.append('\n');
        }
        String subtitle = getSubtitle();
        if (!StringUtils.isBlank(subtitle)) {
            builder.append(subtitle);
            builder.append('\n');
        }
        // Mask 8 makes a model with index 1 and this item's status just to pick the price
        // calculator, which depends only on trolleyEnabled.
        ProductSourceModel productSourceModel = new ProductSourceModel(this.product, this.resources, this.itemStatus, 8, 0);
        if (productSourceModel.getPriceCalculator().hasWeightedPricing()) {
            builder.append(this.resources.getString(R.string.weighted_product_estimate_price_indicator));
            builder.append('\n');
        }
        final ProductItemStatus productItemStatus = this.itemStatus;
        // The aisle appears only when the trolley is disabled, matching getAisleText in the source
        // model. It is read from the first location, and a blank aisle adds no line.
        if (!productItemStatus.trolleyEnabled) {
            Location location = (Location) CollectionUtils.firstOrNull(product.locations);
            String aisle = location != null ? location.aisle : null;
            String str = aisle != null ? aisle : "";
            if (!StringUtils.isBlank(str)) {
                str = this.resources.getString(R.string.product_aisle_location, str);
            }
            if (!StringUtils.isBlank(str)) {
                builder.append(str);
                builder.append('\n');
            }
        }
        if (!product.isAvailable()) {
            builder.append(getUnavailableText());
            builder.append('\n');
        }
        String string = builder.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", string);
        return string;
    }

    public final String getSubtitle() {
        // Returns an empty string when there is no promotion or its price label is blank;
        // otherwise it returns only the quantities extracted from the label.
        SpecialBadge promotion = pricing.getPromotion();
        String label = promotion != null ? ((OfferBadge) promotion).getPriceLabel() : null;
        return (label == null || StringUtils.isBlank(label)) ? "" : CompositeHandler.extractQuantities(label);
    }

    public String getUnavailableText() {
        Object[] objArr = new Object[0];
        return this.resources.getString(R.string.currently_unavailable, objArr);
    }

    public final String getDetailText() {
        SpecialBadge offerBadge = pricing.getPromotion();
        // Falls back to an empty string when there is no promotion or the promotion has no label.
        String accessibilityLabel = offerBadge != null ? offerBadge.getAccessibilityLabel() : null;
        return accessibilityLabel == null ? "" : accessibilityLabel;
    }

    public final String getUnitPriceText() {
        // Returns an empty string when there is no pricing, so the label's blank check drops the
        // unit price line.
        return pricing.hasPricing() ? this.resources.getString(R.string.accessibility_product_unit_price, CompositeHandler.extractQuantities(pricing.getPriceText())) : "";
    }

    public final String getSizeText() {
        // Unlike the other parts, this is not blank-checked by the label, so a size line is always
        // appended.
        return this.resources.getString(R.string.accessibility_product_size, CompositeHandler.extractQuantities(product.size));
    }
}
