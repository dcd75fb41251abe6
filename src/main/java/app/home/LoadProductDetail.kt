/*
 * Sends a ShowNoSimilarItemsAvailable event with the product and its position to the navigation
 * channel. The call suspends while the channel cannot yet accept the event.
 */
package app.home

import com.dorredor.android.core_models.product.Product

class LoadProductDetail(
    private val viewModel: HomeViewModel,
    private val product: Product,
    private val position: Int
) {

    suspend operator fun invoke() {
        viewModel.navigationChannel.send(
            HomeEvent.ShowNoSimilarItemsAvailable(
                product,
                position
            )
        )
    }
}
