/*
 * Loads products similar to the given one through the view model's loader, passing 1 and the
 * screen name used to track the view.
 */
package productdetails2

import com.dorredor.android.core_models.product.Product

internal class ProductDetailsTrackingJob(
    private val viewModel: ProductDetailViewModel,
    private val product: Product,
) {
    suspend fun run() {
        viewModel.similarProductsLoader.loadSimilarProducts(
            product,
            1,
            trackViewScreenName = "colesapp:products:details",
        )
    }
}
