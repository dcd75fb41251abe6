/*
 * AddToListAction holding a product and its ListOperationContext. Only the product goes through
 * z0_2.r, so the context may be null. SnackbarActionClickListener calls copy on that context, so
 * instances handed to it need a non-null one.
 */
package app.favourites;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductSelectionAction extends AddToListAction {
    public final Product product;
    public final ListOperationContext listOperationContext;
    public ProductSelectionAction(Product product, ListOperationContext listOperationContext) {
        z0_2.r("product", product);
        this.product = product;
        this.listOperationContext = listOperationContext;
    }
    static {
        ProductSerializer companion = Product.Companion;
    }
}
