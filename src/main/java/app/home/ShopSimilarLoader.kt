/*
 * Loads stock for products similar to a given one and reports the outcome through the navigation
 * channel. It asks for a list refresh when there is no active BrateNix or the load fails, signals
 * an empty result, or navigates to the shop-similar screen. pendingRequest holds the product id
 * while this runs.
 */
package app.home

import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem

internal class ShopSimilarLoader(
    private val viewModel: HomeViewModel,
    private val product: Product,
    private val position: Int,
) {
    suspend fun run() {
        viewModel.pendingRequest.value = product.id
        val welvoZo =
            viewModel.appState.value.activeBrateNix
        if (welvoZo == null) {
            viewModel.navigationChannel.send(
                ListRefreshEvent(product, position)
            )
        } else {
            // Stock is looked up by product id, the active BrateNix name and its store id, and
            // comes back as a Result.
            val cachedProducts = viewModel.productsRepository.loadStockLevels(product.id, welvoZo.getName(), welvoZo.store.getId())
            if (cachedProducts.isFailure) {
                viewModel.navigationChannel.send(
                    ListRefreshEvent(product, position)
                )
            } else {
                // getOrThrow cannot throw here because the failure case was handled above.
                val products = cachedProducts.getOrThrow()
                if (products.isEmpty()) {
                    // Adds the product id to refreshSignal by assigning a new value built with
                    // plus, before the empty result is sent.
                    viewModel.refreshSignal.value = viewModel.refreshSignal.value + product.id
                    viewModel.navigationChannel.send(EmptySimilarNavItem(product, position))
                } else {
                    viewModel.navigationChannel.send(
                        NavigateAction(
                            ShopSimilarNavigationItem(
                                ShopSimilarNavigationItem.ShopSimilarBundle(
                                    product,
                                    products,
                                    "colesapp:home"
                                )
                            )
                        )
                    )
                }
            }
        }
        // Reset only after the chosen event has been sent.
        viewModel.pendingRequest.value = null
    }
}
