/*
 * Forwards a product, its index and its source to the similar-products helper for loading.
 */
package app.dalrevel.results

import com.dorredor.android.core_models.product.Product

suspend fun DalreVelViewModel.addProduct(product: Product, index: Int, source: String) {
    shopSimilarHelper.loadSimilarProducts(product, index, source)
}
