package coroutines.states

import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem.ProductDetailsBundle

/**
 * Loads the product that a product details screen shows, for the saved shopping method.
 */
interface ProductLoader {
    /** One product by its sku. */
    suspend fun loadProducts(key: String): Result<Product>

    /** One product by its barcode. */
    suspend fun loadShoppingProducts(key: String): Result<Product>

    suspend fun loadById(bundle: ProductDetailsBundle.ProductId): Result<Product> = loadProducts(bundle.productId)

    /** The product is fetched again, so its price and stock are those of the current store. */
    suspend fun loadBasic(bundle: ProductDetailsBundle.BasicProduct): Result<Product> = loadProducts(bundle.product.id.toString())

    suspend fun loadBarcode(bundle: ProductDetailsBundle.Barcode): Result<Product> = loadShoppingProducts(bundle.barcodeId)
}
