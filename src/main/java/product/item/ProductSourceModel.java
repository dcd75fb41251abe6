/*
 * Wraps a product with its item status, list index and a string resolver, and derives the view
 * data other classes need: aisle text, id, image URL, titles, origin, nutrition, pricing,
 * analytics summary and the price calculator. toDescriptor turns it into a ProductItemBase, and
 * subclasses override that to supply a different descriptor. Much of the output depends on
 * itemStatus.trolleyEnabled, which hides the aisle and chooses the disclaimer-based calculator.
 */
package product.item;

import app.locationtracking.StringResolver;
import app.pricing.ProductPricing;
import app.product2.ProductItemStatus;
import app.trolley.analytics.AnalyticsProduct;
import app.ui.compose4.HashCombiner;
import app.ui.support.AppHelper;
import itemvisibility.VisibleItemStatus;
import product.disclaimer.DisclaimerContent;
import product.disclaimer.ProductDisclaimerContent;

import com.dorredor.android.core_models.product.Breakdown;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.Location;
import com.dorredor.android.core_models.product.Nutrition;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import text.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductSourceModel implements ProductItemSource {
    public static final int DEFAULT_FLAGS = 0;
    public final Product product;
    public final StringResolver resources;
    public final ProductItemStatus itemStatus;

    /**
     * Position of the item, which the factory copies into the picker bundle. The mask constructor
     * sets it only to 0 or 1.
     */
    public final int index;

    static {
        ProductSerializer companion = Product.Companion;
    }

    public ProductSourceModel(Product product, StringResolver stringResolver, ProductItemStatus productItemStatus, int index) {
        z0_2.r("product", product);
        z0_2.r("resourceProvider", stringResolver);
        z0_2.r("itemStatus", productItemStatus);
        this.product = product;
        this.resources = stringResolver;
        this.itemStatus = productItemStatus;
        this.index = index;
    }

    // Bit 4 of the mask substitutes a default item status, bit 8 selects index 1 (otherwise 0).
    public ProductSourceModel(Product product, StringResolver stringResolver, ProductItemStatus productItemStatus, int mask, int marker) {
        // With mask 8, as used by the item labels, 8 & 4 is 0, so the passed status is kept, and 8
        // & 8 is non-zero, so the index becomes 1.
        this(product, stringResolver, (mask & 4) != 0 ? new ProductItemStatus() : productItemStatus, (mask & 8) != 0 ? 1 : 0);
    }

    @Override
    public String getAisleText() {
        Location location = (Location) CollectionUtils.firstOrNull(this.product.locations);
        String aisle = location != null ? location.aisle : null;
        String str = aisle != null ? aisle : "";
        // Returns an empty string when the first location has no aisle or the trolley is enabled;
        // otherwise the aisle is formatted into the location string.
        return StringUtils.isBlank(str) || itemStatus.trolleyEnabled ? "" : this.resources.getString(R.string.product_aisle_location, str);
    }

    @Override
    public String getProductId() {
        return String.valueOf(this.product.id);
    }

    @Override
    public ProductDescriptor toDescriptor() {
        // Each call creates a new descriptor and a new pricing object.
        return new ProductItemBase(this.product, this.resources, new ProductPricing(this.product, this.resources), this.itemStatus);
    }

    public final AnalyticsProduct getPricingSummary() {
        Product product = this.product;
        Pricing pricing = product.pricing;
        // Carries the product id, the promotion type (null without pricing) and the
        // estimated-price flag.
        return new AnalyticsProduct(product.id, pricing != null ? pricing.promotionType : null, isEstimatedPriced());
    }

    public final OriginDisplay getOriginModel() {
        Product product = this.product;
        // The product's countryOfOrigin string is passed as the origin name, and
        // newCountryOfOrigin as the structured country.
        return new OriginDisplay(this.itemStatus, product.countryOfOrigin, product.newCountryOfOrigin);
    }

    public final String getImageUrl() {
        List list = this.product.imageUris;
        ImageUri imageUri = list != null ? (ImageUri) CollectionUtils.firstOrNull((List) list) : null;
        if (imageUri != null) {
            return imageUri.uri;
        }
        return null;
    }

    public final Nutrition getNutrition() {
        Product productEntity = this.product;
        Nutrition nutrition = productEntity.nutrition;
        List breakdown = null;
        boolean noBreakdown = true;
        // Only breakdown entries with at least one nutrient are kept, and a null nutrient list
        // counts as empty. For example, entries A with three nutrients, B with null and C with
        // none reduce to just A.
        if (nutrition != null && nutrition.breakdown != null) {
            List list = nutrition.breakdown;
            List arrayList;
            Iterable iterable = list;
            arrayList = new ArrayList();
            for (Object element : iterable) {
                Breakdown element2 = (Breakdown) element;
                List list2 = element2.nutrients;
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
                if (!((Collection) list2).isEmpty()) {
                    arrayList.add(element);
                }
            }
            breakdown = (List) arrayList;
        }
        if (breakdown != null && !breakdown.isEmpty()) {
            noBreakdown = false;
        }
        // No nutrition, no breakdown, or nothing left after filtering all return null.
        if (noBreakdown) {
            return null;
        }
        Nutrition nutrition2 = productEntity.nutrition;
        if (nutrition2 == null) {
            return null;
        }
        z0_2.r("breakdown", breakdown);
        String servingSize = nutrition2.servingSize;
        z0_2.r("servingSize", servingSize);
        String servingsPerPackage = nutrition2.servingsPerPackage;
        z0_2.r("servingsPerPackage", servingsPerPackage);
        String title = nutrition2.title;
        z0_2.r("title", title);
        // A new Nutrition is returned with the filtered breakdown and the original serving size,
        // servings per package and title.
        return new Nutrition(servingSize, servingsPerPackage, title, breakdown);
    }

    public final ProductPricing getPricingModel() {
        return new ProductPricing(this.product, this.resources);
    }


    public final String getProductNameLine() {
        Product product = this.product;
        // Built from brand, a space and name; getFullTitle then adds " | " and the size the same
        // way.
        return HashCombiner.join(product.brand, " ", product.name);
    }

    public final String getFullTitle() {
        return HashCombiner.join(getProductNameLine(), " | ", this.product.size);
    }

    public final VisibleItemStatus getStatusModel() {
        return new VisibleItemStatus(this.itemStatus);
    }

    public final boolean isAvailable() {
        return this.product.isAvailable();
    }

    public final boolean isEstimatedPriced() {
        // True only for an unpurchasable product while online shopping is on.
        return this.product.isUnpurchasable() && this.itemStatus.isOnlineShopping;
    }

    public final DisclaimerContent getPriceCalculator() {
        // Trolley-enabled items get the product disclaimer content and all others get an
        // AppHelper, so the weighted-pricing checks in the labels follow this flag.
        return itemStatus.trolleyEnabled ? new ProductDisclaimerContent(product, resources) : new AppHelper();
    }
}
