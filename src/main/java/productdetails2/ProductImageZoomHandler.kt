/*
 * Opens the zoom screen at a picked gallery position, bundling that index, the product, the
 * fragment's list id, the product name line as header and every image URL.
 */
package productdetails2

import com.dorredor.android.core_models.product.AdditionalImage
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorNavigationItem
import product.item.ProductSourceModel

internal class ProductImageZoomHandler(
    private val fragment: ProductDetailsFragment,
    private val state: ProductDetailsUiState,
    private val imageUrls: List<AdditionalImage>,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val currentState = state as ProductDetailsState
        val productName = (currentState.productConfig as ProductSourceModel).productNameLine
        val product = currentState.product
        // Each image prefers its zoom URL and falls back to imageUrl, and the !! throws when both
        // are null; map keeps the order, so position indexes the same image here.
        val urls = imageUrls.map { it.zoomImageUrl ?: it.imageUrl!! }
        val listId = fragment.productBundle?.listId
        fragment.navigator.navigate(
            IxbeTorNavigationItem(
                IxbeTorNavigationItem.IxbeTorBundle(
                    index = position,
                    product = product,
                    listId = listId,
                    headerText = productName,
                    zoomList = urls,
                )
            )
        )
    }
}
