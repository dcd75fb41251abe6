package ixbetor

import app.product2.ProductItemDataSource

class ProductItemStateCollector(
    val dataSource: IxbeTorViewModel
) : suspend (ProductItemDataSource) -> Unit {
    override suspend fun invoke(productItem: ProductItemDataSource) {
        // The model is rebuilt on every emission. When it comes back null, the trolley state keeps
        // its last value.
        dataSource.productModel = dataSource.createProductModel(dataSource.product, productItem)
        val productItemIntent = dataSource.productModel
        if (productItemIntent != null) {
            val trolleyAvailability = productItemIntent.itemStatus()
            val canAddToTrolley = productItemIntent.canAddToTrolley()
            val isValidProduct = productItemIntent.availability().statusSource
            val trolleyStatus = when {
                // ADD or UPDATE needs all three checks to pass; any failure gives DISABLED.
                trolleyAvailability.status.isValidIntent && canAddToTrolley && isValidProduct ->
                    when {
                        // A value of 1 gives UPDATE and 0 gives ADD.
                        trolleyAvailability.status.isBlockedCustomer > 0 -> TrolleyStatus.UPDATE
                        else -> TrolleyStatus.ADD
                    }
                else -> TrolleyStatus.DISABLED
            }
            dataSource.trolleyUiState.j(TrolleyUiState(trolleyStatus))
        }
    }
}
