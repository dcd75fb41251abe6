/*
 * Turns one trolley order item into an analytics item. It first reads the product's restrictions,
 * first image, pricing, brand, size and saving into an online-detail object. It then wraps that
 * object with the product name, item total, quantity and product id. A missing image path, offer
 * description or promotion type becomes an empty string.
 */
package app.trolley.analytics2;

import android.content.Context;

import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.trolley.TrolleyItemProduct;
import com.dorredor.android.core_models.trolley.TrolleyOrderItem;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem;
import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionUtils;

import java.util.List;

import app.product2.ShoppingCategory;

public final class AnalyticsTrolleyOrderItemMapper implements ApiListSyncRequestCompanion {
    public final Context context;
    public final int position;
    public final int quantity;
    public final TrolleyOrderItem trolleyOrderItem;

    public AnalyticsTrolleyOrderItemMapper(TrolleyOrderItem trolleyOrderItem, Context context, int position, int quantity) {
        super();
        z0_2.r("trolleyOrderItem", trolleyOrderItem);
        this.trolleyOrderItem = trolleyOrderItem;
        this.context = context;
        this.position = position;
        this.quantity = quantity;
    }

    public final AnalyticsTrolleyOrderItem toAnalyticsItem() {
        ImageUri firstOrNull;
        String imagePath;
        String offerDescription;
        String promotionType;
        TrolleyOrderItem trolleyOrderItem = this.trolleyOrderItem;
        z0_2.r("<this>", trolleyOrderItem.product);
        // Each of the liquor and tobacco flags is true when the product's restrictions contain
        // that category's value string.
        String value = ShoppingCategory.LIQUOR.getValue();
        Boolean hasLiquor = trolleyOrderItem.product.restrictions.contains(value);
        String value2 = ShoppingCategory.TOBACCO.getValue();
        Boolean hasTobacco = trolleyOrderItem.product.restrictions.contains(value2);
        List imageUris = trolleyOrderItem.product.imageUris;
        TrolleyItemPricing pricing = trolleyOrderItem.product.pricing;
        Double itemSaving = trolleyOrderItem.itemSaving;
        // The image path is the first image's uri, or empty when the list is null or empty or that
        // uri is null. The flag after it is true only when pricing is null. A saving of 2.5
        // becomes "2.5", and a null saving stays null.
        AnalyticsColesOnline analyticsColesOnline = new AnalyticsColesOnline(hasLiquor, hasTobacco, trolleyOrderItem.product.brand, (imageUris == null || (firstOrNull = (ImageUri) CollectionUtils.firstOrNull(imageUris)) == null || (imagePath = firstOrNull.uri) == null) ? "" : imagePath, null, pricing == null, (pricing == null || (offerDescription = pricing.offerDescription) == null) ? "" : offerDescription, null, (pricing == null || (promotionType = pricing.promotionType) == null) ? "" : promotionType, itemSaving != null ? itemSaving.toString() : null, "product", trolleyOrderItem.product.size);
        TrolleyItemProduct product = trolleyOrderItem.product;
        // Takes the order item's own quantity and total. The id goes through String.valueOf, so
        // 12345 becomes "12345", and the currency is fixed to AUD.
        return new AnalyticsTrolleyOrderItem(analyticsColesOnline, "AUD", null, product.name, trolleyOrderItem.itemTotal, trolleyOrderItem.quantity, String.valueOf(product.productId));
    }
}
