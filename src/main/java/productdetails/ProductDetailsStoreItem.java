/*
 * Product entry for a store's product details, holding the store name used in aisle text.
 * getAisleText fills the first location's description with the store name. getProductId formats
 * the id through a string resource. toDescriptor builds a ProductPricing and wraps the same
 * product, resources and status in a ProductDetailsDescriptionItem.
 */
package productdetails;

import collections.CollectionUtils;
import app.locationtracking.StringResolver;
import app.pricing.ProductPricing;
import app.product2.ProductItemStatus;
import app.text.StringUtils;

import com.dorredor.android.core_models.product.Location;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import product.item.ProductDescriptor;
import product.item.ProductSourceModel;

public final class ProductDetailsStoreItem extends ProductSourceModel {
    public final Product product;
    public final String store;
    public final StringResolver resourceProvider;
    public final ProductItemStatus productItemStatus;

    static {
        ProductSerializer companion = Product.Companion;
    }

    public ProductDetailsStoreItem(Product product, String store, StringResolver resourceProvider, ProductItemStatus productItemStatus) {
        super(product, resourceProvider, productItemStatus, 8, 0);
        z0_2.r("product", product);
        z0_2.r("store", store);
        z0_2.r("resourceProvider", resourceProvider);
        z0_2.r("productItemStatus", productItemStatus);
        this.product = product;
        this.store = store;
        this.resourceProvider = resourceProvider;
        this.productItemStatus = productItemStatus;
    }

    @Override
    public final String getAisleText() {
        // Aisle text appears only when the trolley is not enabled. In every other case, including
        // a product with no location or no description, the result is the empty string, never
        // null.
        if (!this.productItemStatus.trolleyEnabled) {
            Location location = (Location) CollectionUtils.firstOrNull(this.product.locations);
            String locationDescription = location != null ? location.description : null;
            if (locationDescription != null) {
                // The $STORE token is replaced with the store name. For example, "Aisle 4 at
                // $STORE" with store "Central" gives "Aisle 4 at Central".
                return StringUtils.replace(locationDescription, "$STORE", this.store, false);
            }
        }
        return "";
    }

    @Override
    public final String getProductId() {
        // The numeric id is turned into a string first, so the resource format receives it as
        // text.
        Object[] args = {String.valueOf(this.product.id)};
        return this.resourceProvider.getString(R.string.product_details_code, args);
    }

    @Override
    public final ProductDescriptor toDescriptor() {
        // A new ProductPricing is built on each call, so separate descriptors never share a
        // pricing object.
        ProductPricing pricing = new ProductPricing(this.product, this.resourceProvider);
        return new ProductDetailsDescriptionItem(this.product, this.resourceProvider, pricing, this.productItemStatus);
    }
}
