/*
 * Builds the spoken accessibility label for a product in its expanded form, reusing the base
 * item's text helpers for size, price, promotion and unit price. It keeps its own references to
 * the product, string resolver and item status alongside the inherited ones. Compared with the
 * base label, it changes the order of the lines and leaves out the aisle line.
 */
package product.item;

import app.locationtracking.StringResolver;
import app.pricing.ProductPricing;
import app.product2.ProductItemStatus;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import text.StringUtils;

public final class ExpandedProductItem extends ProductItemBase {
    public final Product product;
    public final StringResolver resources;
    public final ProductItemStatus itemStatus;

    static {
        ProductSerializer companion = Product.Companion;
    }

    public ExpandedProductItem(Product product, StringResolver stringResolver, ProductPricing productPricingInfo, ProductItemStatus productItemStatus) {
        super(product, stringResolver, productPricingInfo, productItemStatus);
        z0_2.r("product", product);
        z0_2.r("resourceProvider", stringResolver);
        z0_2.r("itemStatus", productItemStatus);
        this.product = product;
        this.resources = stringResolver;
        this.itemStatus = productItemStatus;
    }

    @Override
    public String getAccessibilityLabel() {
        // Each part is followed by a newline, and optional parts are appended only when non-blank.
        // A product with no promotion or extra pricing text therefore yields just the name, size
        // and price lines plus any trailing notes.
        StringBuilder sb = new StringBuilder();
        StringBuilder builder = sb;
        builder.append(product.brand);
        builder.append(" ");
        builder.append(this.product.name);
        builder.append('\n');
        builder.append(getSizeText());
        builder.append('\n');
        builder.append(getPriceText());
        builder.append('\n');
        // The promo label and subtitle come before the unit price here, whereas the base label
        // puts them after the detail text.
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
        String detailText = getDetailText();
        if (!StringUtils.isBlank(detailText)) {
            builder.append(detailText);
            builder.append('\n');
        }
        String unitPriceText = getUnitPriceText();
        if (!StringUtils.isBlank(unitPriceText)) {
            builder.append(unitPriceText);
            builder.append('\n');
        }
        // A missing pricing record or description is normalised to an empty string, so the blank
        // check below skips it.
        Pricing productPricing = this.product.pricing;
        String priceDescription = productPricing != null ? productPricing.priceDescription : null;
        if (priceDescription == null) {
            priceDescription = "";
        }
        if (!StringUtils.isBlank(priceDescription)) {
            builder.append(priceDescription);
            builder.append('\n');
        }
        // A throwaway source model is built only to ask for the price calculator. Mask 8 gives it
        // index 1 and keeps this item's status, so the weighted-price note depends on whether the
        // trolley is enabled.
        ProductSourceModel productSourceModel = new ProductSourceModel(this.product, this.resources, this.itemStatus, 8, 0);
        if (productSourceModel.getPriceCalculator().hasWeightedPricing()) {
            final Object[] objArr = new Object[0];
            builder.append(resources.getString(R.string.weighted_product_estimate_price_indicator, objArr));
            builder.append('\n');
        }
        if (!this.product.isAvailable()) {
            builder.append(getUnavailableText());
            builder.append('\n');
        }
        String label = builder.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", label);
        return label;
    }

    @Override
    public String getUnavailableText() {
        Object[] objArr = new Object[0];
        return resources.getString(R.string.currently_unavailable, objArr);
    }
}
