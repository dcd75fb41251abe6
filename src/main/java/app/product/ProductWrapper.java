/*
 * Holds one Product, which is passed to z0_2.r before it is stored.
 */
package app.product;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductWrapper {

    public ProductWrapper(Product product) {
        z0_2.r("product", product);
        this.product = product;
    }

    static {
        // Reading Product.Companion makes the JVM initialize Product whenever this class is
        // initialized.
        ProductSerializer productSerializer = Product.Companion;
    }

    public final Product product;
}
