/*
 * Opens the zoom screen for a single image URL, with the product, its list id and its name line as
 * header.
 */
package productdetails2

import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorNavigationItem
import product.item.ProductSourceModel

internal class SingleImageZoomHandler(
    private val fragment: ProductDetailsFragment,
    private val state: ProductDetailsUiState,
) : (String) -> Unit {
    override fun invoke(imageUrl: String) {
        // Both casts throw if the state is not a ProductDetailsState or its productConfig is not a
        // ProductSourceModel.
        val currentState = state as ProductDetailsState
        val productName = (currentState.productConfig as ProductSourceModel).productNameLine
        val product = currentState.product
        // A one-item list, so the index passed below is always 0.
        val zoomList = listOf(imageUrl)
        val listId = fragment.productBundle?.listId
        fragment.navigator.navigate(
            IxbeTorNavigationItem(
                IxbeTorNavigationItem.IxbeTorBundle(
                    index = 0,
                    product = product,
                    listId = listId,
                    headerText = productName,
                    zoomList = zoomList,
                )
            )
        )
    }
}
