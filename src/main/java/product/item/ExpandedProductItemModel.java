/*
 * Source model whose toDescriptor yields the expanded product item instead of the base one, so
 * callers holding this model get the expanded accessibility label. It keeps its own copies of the
 * product, resolver and status that it also passes to the parent constructor.
 */
package product.item;

import app.locationtracking.StringResolver;
import app.pricing.ProductPricing;
import app.product2.ProductItemStatus;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.google.android.play.core.assetpacks.z0_2;

public final class ExpandedProductItemModel extends ProductSourceModel {
    public final Product product;
    public final StringResolver resources;
    public final ProductItemStatus itemStatus;

    static {
        ProductSerializer companion = Product.Companion;
    }

    public ExpandedProductItemModel(Product product, StringResolver stringResolver, ProductItemStatus productItemStatus, int index) {
        super(product, stringResolver, productItemStatus, index);
        z0_2.r("product", product);
        z0_2.r("resourceProvider", stringResolver);
        z0_2.r("itemStatus", productItemStatus);
        this.product = product;
        this.resources = stringResolver;
        this.itemStatus = productItemStatus;
    }

    @Override
    public ProductDescriptor toDescriptor() {
        final Product product = this.product;
        final StringResolver resources = this.resources;
        // A fresh pricing object is built from the product and resolver on every call; nothing is
        // cached between calls.
        final ProductPricing pricingInfo = new ProductPricing(product, resources);
        return new ExpandedProductItem(product, resources, pricingInfo, this.itemStatus);
    }

}
