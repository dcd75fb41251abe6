/*
 * Adapts a bundle for an item already in the trolley to the picker analytics interface, reading
 * everything from the bundle's product and its optional pricing. An item counts as restricted when
 * the product's restrictions list holds the liquor or tobacco category value. toAnalyticsItem
 * turns missing image, offer and promotion text into empty strings.
 */
package app.trolley.picker;

import app.product2.ShoppingCategory;
import collections.CollectionUtils;
import app.trolley.analytics.AnalyticsProduct;

import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.trolley.TrolleyItemProduct;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class TrolleyPickerTrolleyItemAnalyticsItem implements TrolleyPickerAnalyticsItem {
    public final TrolleyPickerBundle.TrolleyItem bundle;

    public TrolleyPickerTrolleyItemAnalyticsItem(TrolleyPickerBundle.TrolleyItem trolleyItem) {
        z0_2.r("bundle", trolleyItem);
        this.bundle = trolleyItem;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final Double unitPrice() {
        // The unit price reported here is the bundle's savings.
        return this.bundle.getSavings();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final AnalyticsProduct productKey() {
        TrolleyItemProduct trolleyItemProduct = this.bundle.getProduct();
        TrolleyItemPricing trolleyItemPricing = trolleyItemProduct.pricing;
        // The promotion type is null when the product has no pricing.
        String str = trolleyItemPricing != null ? trolleyItemPricing.promotionType : null;
        return new AnalyticsProduct(trolleyItemProduct.productId, str, false);
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String productName() {
        TrolleyItemProduct trolleyItemProduct = this.bundle.getProduct();
        // Joined as brand, a space, name, " | ", then size; e.g. Acme, Milk and 2L give "Acme Milk
        // | 2L", and any null part prints as "null".
        return trolleyItemProduct.brand + " " + trolleyItemProduct.name + " | " + trolleyItemProduct.size;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final long productId() {
        return this.bundle.getProduct().productId;
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final boolean isRestricted() {
        TrolleyPickerBundle.TrolleyItem trolleyItem = this.bundle;
        // Each check reads the product's restrictions list; a match on either category value is
        // enough.
        return trolleyItem.getProduct().restrictions.contains(ShoppingCategory.LIQUOR.getValue()) || trolleyItem.getProduct().restrictions.contains(ShoppingCategory.TOBACCO.getValue());
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final AnalyticsTrolleyOrderItem toAnalyticsItem(int i) {
        ImageUri imageUri;
        TrolleyPickerBundle.TrolleyItem trolleyItem = this.bundle;
        Boolean valueOf = Boolean.valueOf(trolleyItem.getProduct().restrictions.contains(ShoppingCategory.LIQUOR.getValue()));
        Boolean valueOf2 = Boolean.valueOf(trolleyItem.getProduct().restrictions.contains(ShoppingCategory.TOBACCO.getValue()));
        String str = trolleyItem.getProduct().brand;
        List list = trolleyItem.getProduct().imageUris;
        String str2;
        // Falls back to an empty string when the list is null, has no first element, or that image
        // has no URI.
        if (list == null || (imageUri = (ImageUri) CollectionUtils.firstOrNull(list)) == null || (str2 = imageUri.uri) == null) {
            str2 = "";
        }
        TrolleyItemPricing trolleyItemPricing = trolleyItem.getProduct().pricing;
        String str3 = null;
        String str4;
        // Offer description becomes empty when pricing or the description is missing.
        if (trolleyItemPricing != null) {
            str4 = trolleyItemPricing.offerDescription;
        } else {
            str4 = null;
        }
        if (str4 == null) {
            str4 = "";
        }
        // Pricing is read again for the promotion type, with the same empty-string fallback.
        TrolleyItemPricing trolleyItemPricing2 = trolleyItem.getProduct().pricing;
        if (trolleyItemPricing2 != null) {
            str3 = trolleyItemPricing2.promotionType;
        }
        if (str3 == null) {
            str3 = "";
        }
        // Comparable text, unit measure and price are null, and the unavailable flag is false. The
        // value is the item total, the argument is the quantity, and the product id in decimal is
        // the item id.
        return new AnalyticsTrolleyOrderItem(new AnalyticsColesOnline(valueOf, valueOf2, str, str2, null, false, str4, null, str3, null, "product", trolleyItem.getProduct().size), "AUD", null, trolleyItem.getProduct().name, trolleyItem.getItemTotal(), i, String.valueOf(trolleyItem.getProduct().productId));
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String displayName() {
        return this.bundle.getTrolleyItemId();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final double unitQuantity() {
        // Unit quantity reports the item total, the same value toAnalyticsItem uses.
        return this.bundle.getItemTotal();
    }

    @Override // app.trolley.picker.TrolleyPickerAnalyticsItem
    public final String imageUrl() {
        ImageUri imageUri;
        List list = this.bundle.getProduct().imageUris;
        // Returns null, not an empty string, when there is no list or no first image.
        if (list != null && (imageUri = (ImageUri) CollectionUtils.firstOrNull(list)) != null) {
            return imageUri.uri;
        }
        return null;
    }
}
