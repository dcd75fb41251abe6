/*
 * Adapts a product-listing picker bundle to the picker analytics interface, passing most values
 * straight through from the bundle. toAnalyticsItem gathers restriction flags, brand, image,
 * availability and the bundle's pricing, defaulting missing text to empty strings. It tags the
 * page type from the shopping context.
 */
package app.trolley.picker;

import app.analytics.products.ShoppingContext;
import app.trolley.analytics.AnalyticsProduct;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyPickerBrameFenItem implements TrolleyPickerAnalyticsItem {
    public final TrolleyPickerBundle.ProductItem bundle;

    public TrolleyPickerBrameFenItem(TrolleyPickerBundle.ProductItem productItem) {
        z0_2.r("bundle", productItem);
        this.bundle = productItem;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final Double unitPrice() {
        // The unit price reported here is the bundle's save amount.
        return this.bundle.getSaveAmount();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final AnalyticsProduct productKey() {
        // The key includes the promotion type, unlike the checkout-error variant.
        return new AnalyticsProduct(this.bundle.getProductId(), this.bundle.getPromotionType(), false);
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String productName() {
        return this.bundle.getProductTitle();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final long productId() {
        return this.bundle.getProductId();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final boolean isRestricted() {
        TrolleyPickerBundle.ProductItem productItem = this.bundle;
        // Restricted when either the tobacco or the alcohol flag is set.
        return productItem.isRestrictedTobacco() || productItem.isRestrictedAlcohol();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final AnalyticsTrolleyOrderItem toAnalyticsItem(int i) {
        TrolleyPickerBundle.ProductItem productItem = this.bundle;
        Boolean bool = productItem.isRestrictedAlcohol();
        Boolean bool2 = productItem.isRestrictedTobacco();
        String str = productItem.getBrand();
        String str2 = productItem.getImageUrl();
        // A missing image URL becomes an empty string for the order item.
        if (str2 == null) {
            str2 = "";
        }
        Pricing pricing = productItem.getPricing();
        // The comparable text stays null when there is no pricing.
        String str3 = pricing != null ? pricing.comparable : null;
        // The flag is inverted: an available product gives false.
        boolean z = !productItem.isProductAvailable();
        String str4;
        // Offer description falls back to empty when pricing or the description is missing; the
        // promotion type below follows the same rule.
        if (pricing == null || (str4 = pricing.offerDescription) == null) {
            str4 = "";
        }
        String str6 = productItem.getPricingUnitMeasure();
        String str5;
        if (pricing == null || (str5 = pricing.promotionType) == null) {
            str5 = "";
        }
        // The price is passed twice: as a Double, and as its string form, e.g. 4.5 gives "4.5";
        // both stay null without pricing.
        Double d = pricing != null ? pricing.getPrice() : null;
        String str8 = null;
        Double d2 = pricing != null ? pricing.getPrice() : null;
        if (d2 != null) {
            str8 = d2.toString();
        }
        // Only the product-details context gives "product-details"; every other context gives
        // "product".
        String pageType = this.bundle.getPickerAnalyticsContext().getContextType() == ShoppingContext.PRODUCT_DETAILS ? "product-details" : "product";
        String str9 = this.bundle.getSize();
        TrolleyPickerBundle.ProductItem productItem2 = this.bundle;
        String str10 = productItem2.getProductName();
        Double d3 = productItem2.getNowPrice();
        // A missing now price becomes 0.0, the argument is the quantity, and the SKU is the item
        // id.
        return new AnalyticsTrolleyOrderItem(new AnalyticsColesOnline(bool, bool2, str, str2, str3, z, str4, str6, str5, str8, pageType, str9), "AUD", d, str10, d3 != null ? d3.doubleValue() : 0.0d, i, this.bundle.getSku());
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String displayName() {
        return this.bundle.getTrolleyItemId();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final double unitQuantity() {
        // Unit quantity reports the now price, or 0.0 when it is missing.
        Double d = this.bundle.getNowPrice();
        return d != null ? d.doubleValue() : 0.0d;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String imageUrl() {
        return this.bundle.getImageUrl();
    }
}
