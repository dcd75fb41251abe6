package app.product.mapping;

import com.dorredor.android.capp_network.bff_domain.api.models.ProductResponse;
import com.dorredor.android.core_models.product.Product;

/**
 * Maps the backend's product responses to the app's products.
 */
public interface CategoryLookup {
    Product mapProduct(ProductResponse productResponse);
}
