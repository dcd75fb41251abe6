package app.ellezo

import app.shopping.ShoppingStateBuilder

/**
 * Hands this view model's use cases to the builder; the labelled this avoids resolving to the
 * builder's own members.
 */
internal fun ElleZoViewModel.productItemDataSourceBuilder(builder: ShoppingStateBuilder) = builder.run {
    withBrateNixUseCase(this@productItemDataSourceBuilder.brateNixUseCase)
    withFetchListUseCase(this@productItemDataSourceBuilder.fetchListUseCase)
    withLocalTrolleyCrudUseCase(this@productItemDataSourceBuilder.localTrolleyCrudUseCase)
}
