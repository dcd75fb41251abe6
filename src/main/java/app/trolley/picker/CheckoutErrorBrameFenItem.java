/*
 * Adapts a checkout-error product bundle to the picker analytics interface, reading every value
 * from the bundle's product. Most price figures are fixed at zero here. toAnalyticsItem builds an
 * order item from the product's brand, first image, removal state, size, name and own quantity.
 */
package app.trolley.picker;

import androidx.room.migration.bundle.a_2;

import collections.CollectionUtils;
import app.trolley.analytics.AnalyticsProduct;

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem;
import com.google.android.play.core.assetpacks.z0_2;
import app.trolley.checkout.CheckoutErrorProductRules;

public final class CheckoutErrorBrameFenItem implements TrolleyPickerAnalyticsItem {
    public final TrolleyPickerBundle.CheckoutErrorProductItem bundle;

    public CheckoutErrorBrameFenItem(TrolleyPickerBundle.CheckoutErrorProductItem checkoutErrorProductItem) {
        z0_2.r("bundle", checkoutErrorProductItem);
        this.bundle = checkoutErrorProductItem;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final Double unitPrice() {
        // Checkout-error rows carry no price, so the unit price is always zero.
        return Double.valueOf(0.0d);
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final AnalyticsProduct productKey() {
        // The key uses the product id with no promotion type.
        return new AnalyticsProduct(this.bundle.getProduct().id, null, false);
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String productName() {
        return CheckoutErrorProductRules.productName(this.bundle.getProduct());
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final long productId() {
        return this.bundle.getProduct().id;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final boolean isRestricted() {
        return false;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final AnalyticsTrolleyOrderItem toAnalyticsItem(int i) {
        TrolleyPickerBundle.CheckoutErrorProductItem checkoutErrorProductItem = this.bundle;
        CheckoutErrorProduct checkoutErrorProduct = checkoutErrorProductItem.getProduct();
        String str = checkoutErrorProduct.getBrand();
        // Only the first image counts; with no image the URI becomes an empty string instead of
        // null.
        ImageUri imageUri = (ImageUri) CollectionUtils.firstOrNull(checkoutErrorProduct.imageUris);
        String str2 = imageUri != null ? imageUri.uri : null;
        if (str2 == null) {
            str2 = "";
        }
        // The removed flag fills the slot that TrolleyPickerBrameFenItem fills with
        // unavailability.
        boolean d0 = CheckoutErrorProductRules.isRemoved(checkoutErrorProductItem.getProduct());
        String str3 = this.bundle.getProduct().getSize();
        if (str3 == null) {
            str3 = "";
        }
        TrolleyPickerBundle.CheckoutErrorProductItem checkoutErrorProductItem2 = this.bundle;
        // The price is null and the value 0.0. The quantity is the product's own qty rather than
        // the argument. The id is the product id as a decimal string, e.g. 1234 gives "1234".
        return new AnalyticsTrolleyOrderItem(new AnalyticsColesOnline(null, null, str, str2, null, d0, "", null, "", null, "product", str3), "AUD", null, checkoutErrorProductItem2.getProduct().getName(), 0.0d, checkoutErrorProductItem2.getProduct().getQty(), String.valueOf(checkoutErrorProductItem2.getProduct().id));
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String displayName() {
        // The display name is the trolley item id, not the product name.
        return this.bundle.getTrolleyItemId();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final double unitQuantity() {
        // Unit quantity is always zero for these rows.
        return 0.0d;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String imageUrl() {
        // Unlike toAnalyticsItem, this returns null rather than an empty string when no first
        // image is found.
        ImageUri imageUri = (ImageUri) CollectionUtils.firstOrNull(this.bundle.getProduct().imageUris);
        if (imageUri != null) {
            return imageUri.uri;
        }
        return null;
    }
}
