package productdetails2

import app.loading.LoadState
import com.dorredor.android.core_models.product.Product
import product.item.ProductSourceModel

/**
 * What the product details screen shows: nothing requested yet, a failed load, or the loaded
 * product with its card source, the tablet flag and the shop-similar button state.
 */
sealed class ContentState {
    object Empty : ContentState()

    object Error : ContentState()

    data class ProductDetails(
        val product: Product,
        val source: ProductSourceModel,
        val isTablet: Boolean,
        val shopSimilarStatus: LoadState,
    ) : ContentState()
}
