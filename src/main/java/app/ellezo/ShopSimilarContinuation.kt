/*
 * Asks the shop-similar helper to load similar products for a row's product.
 */
package app.ellezo

import com.dorredor.android.core_models.product.Product

internal suspend fun ElleZoViewModel.shopSimilarContinuation(
    productItem: Product,
    listItemIndex: Int,
    fetchMode: String,
) {
    shopSimilarHelper.loadSimilarProducts(productItem, listItemIndex, fetchMode)
}
