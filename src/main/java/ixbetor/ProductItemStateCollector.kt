/*
 * Loads product details for each incoming product item and derives a trolley UI state from them.
 * The loaded details are stored in the view model's state first, and that same state is then read
 * back to choose ADD, UPDATE or DISABLED. The chosen status is published through mutableUiState.
 */
package ixbetor

import app.product2.ProductItemDataSource

class ProductItemStateCollector(
    val dataSource: IxbeTorViewModel
) : suspend (ProductItemDataSource) -> Unit {
    override suspend fun invoke(productItem: ProductItemDataSource) {
        dataSource.state = dataSource.loadProductDetails(dataSource.product, productItem)
        val productItemIntent = dataSource.state
        // A null load result still overwrites the view model's state, but it leaves mutableUiState
        // holding its previous value.
        if (productItemIntent != null) {
            val trolleyAvailability = productItemIntent.statusModel
            val canAddToTrolley = productItemIntent.isAvailable()
            val isValidProduct = productItemIntent.pricingModel.hasPricing()
            val trolleyStatus = when {
                // All three checks must pass: trolley enabled in the status, the item available,
                // and pricing present. Failing any one of them gives DISABLED.
                trolleyAvailability.status.trolleyEnabled && canAddToTrolley && isValidProduct ->
                    when {
                        // A shopping list count of 2 gives UPDATE, and a count of 0 gives ADD.
                        trolleyAvailability.status.trolleyShoppingListCount > 0 -> TrolleyStatus.UPDATE
                        else -> TrolleyStatus.ADD
                    }
                else -> TrolleyStatus.DISABLED
            }
            dataSource.mutableUiState.value = TrolleyUiState(trolleyStatus)
        }
    }
}
