/*
 * Suspending callable that adds the held product at its position to a list through the view
 * model's api.
 */
package productsearch

import com.dorredor.android.core_models.product.Product

class AddProductToListCoroutine(
    val viewModel: ProductSearchViewModel,
    val product: Product,
    val position: Int,
) {
    suspend operator fun invoke() {
        viewModel.api.addProductToListById(product, position, "colesapp:products:finder:results")
    }
}
