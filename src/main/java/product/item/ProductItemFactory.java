/*
 * Maps a product source model into the picker item bundle used by the trolley picker. It copies
 * display, pricing, restriction and trolley-status fields and builds the quantity options. Every
 * pricing-derived field is null when the product has no pricing record.
 */
package product.item;

import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.PricingUnit;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;

import collections.CollectionUtils;

import quantity.ResourceStrings;

import app.product2.ProductItemStatus;

import java.util.List;

public abstract class ProductItemFactory {
    public static TrolleyPickerBundle.ProductItem createProductItem(ProductItemSource productItemSource, TrolleyPickerBundle.TrolleyPickerAnalyticsContext pickerAnalyticsContext, String str) {
        // The source must be a ProductSourceModel; any other implementation fails this cast.
        ProductSourceModel productSourceModel = (ProductSourceModel) productItemSource;
        Product product = productSourceModel.product;
        List imageUris = product.imageUris;
        ImageUri imageUri;
        String imageUrl;
        // The image URL comes from the first image, or is null when there is no image list or no
        // first entry.
        if (imageUris != null && (imageUri = (ImageUri) CollectionUtils.firstOrNull(imageUris)) != null) {
            imageUrl = imageUri.uri;
        } else {
            imageUrl = null;
        }
        long productId = product.id;
        // Joined as brand, space, name, " | ", size; for example, brand A, name Oats and size 500g
        // give "A Oats | 500g".
        String fullTitle = product.brand + " " + product.name + " | " + product.size;
        Pricing pricing = product.pricing;
        String promotionType = pricing != null ? pricing.promotionType : null;
        String brand = product.brand;
        boolean isLiquorRestricted = product.isLiquorRestricted();
        boolean isTobaccoRestricted = product.isTobaccoRestricted();
        PricingUnit unit;
        String unitLabel;
        if (pricing != null && (unit = pricing.unit) != null) {
            unitLabel = unit.getOfMeasureUnits();
        } else {
            unitLabel = null;
        }
        Double saveAmount = pricing != null ? pricing.saveAmount : null;
        String comparable = pricing != null ? pricing.comparable : null;
        String offerDescription = pricing != null ? pricing.offerDescription : null;
        String productIdText = String.valueOf(product.id);
        String productName = product.name;
        // The current price is boxed so that a product without pricing yields null rather than
        // zero.
        Double price = pricing != null ? Double.valueOf(pricing.getNow()) : null;
        String productSize = product.size;
        boolean isAvailable = product.isAvailable();
        Pricing productPricing = product.pricing;
        List restrictions = product.restrictions;
        ProductItemStatus itemStatus = productSourceModel.itemStatus;
        String trolleyItemId = itemStatus.trolleyItemId;
        int index = productSourceModel.index;
        // The trolley shopping list count serves as both the selected quantity and the base for
        // the options.
        int quantity = itemStatus.trolleyShoppingListCount;
        PurchaseLimits purchaseLimits = product.purchaseLimits;
        // When the product has no purchase limits, the allowed quantity defaults to 20, so a count
        // of 2 produces options from createQuantityOptions(2, 20).
        List options = ResourceStrings.createQuantityOptions(quantity, purchaseLimits != null ? purchaseLimits.allowedQty : 20);
        return new TrolleyPickerBundle.ProductItem(imageUrl, productId, fullTitle, promotionType, brand, isLiquorRestricted, isTobaccoRestricted, unitLabel, saveAmount, comparable, offerDescription, productIdText, productName, price, productSize, isAvailable, productPricing, restrictions, trolleyItemId, quantity, options, pickerAnalyticsContext, str, index);
    }
}
