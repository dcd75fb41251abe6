/*
 * When invoked, hands the product, quantity and source to the view model's shopSimilarHelper to
 * load similar products.
 */
package app.trolley.productitem

import com.dorredor.android.core_models.product.Product

class AddProductToTrolleyCoroutine(
    private val viewModel: ProductsSimpleViewModel,
    private val product: Product,
    private val quantity: Int,
    private val source: String
) {
    suspend operator fun invoke() {
        viewModel.shopSimilarHelper.loadSimilarProducts(product, quantity, source)
    }
}
