/*
 * Passes the product, its list position and the context string to shopSimilarHelper to load
 * similar products.
 */
package app.ellezo.bottomnav

import com.dorredor.android.core_models.product.Product

internal suspend fun ProductsBySkusViewModel.shopSimilarCoroutine(
    product: Product,
    productIndex: Int,
    context: String
) {
    shopSimilarHelper.loadSimilarProducts(product, productIndex, context)
}
