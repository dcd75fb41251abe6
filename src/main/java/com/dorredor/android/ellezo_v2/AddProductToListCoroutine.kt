/*
 * Loads products similar to the given one through shopSimilarHelper, passing its item id and a
 * fixed source string.
 */
package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.Product

private suspend fun addProductToList(
    viewModel: ElleZoViewModel,
    product: Product,
    itemId: Int,
) {
    viewModel.shopSimilarHelper.loadSimilarProducts(product, itemId, "colesapp:browse-products:category-products")
}
