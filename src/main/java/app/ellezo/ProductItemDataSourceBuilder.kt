/*
 * Binds the view model's shopping-method, list and local trolley use cases to the item data-source
 * holder.
 */
package app.ellezo

import app.shopping.UseCaseHolder

internal fun ElleZoViewModel.productItemDataSourceBuilder(builder: UseCaseHolder) = builder.run {
    bindResultUseCase(this@productItemDataSourceBuilder.brateNixUseCase)
    observeUseCase(this@productItemDataSourceBuilder.fetchListUseCase)
    bindStateUseCase(this@productItemDataSourceBuilder.localTrolleyCrudUseCase)
}
