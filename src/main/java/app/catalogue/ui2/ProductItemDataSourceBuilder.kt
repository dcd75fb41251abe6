/*
 * Registers the catalogue product view model's three use cases with a UseCaseHolder, each through
 * a different holder method, in a fixed order.
 */
package app.catalogue.ui2

import app.shopping.UseCaseHolder

internal class ProductItemDataSourceBuilder(private val viewModel: CatalogueProductViewModel) : (UseCaseHolder) -> Unit {
    public override fun invoke(holder: UseCaseHolder) {
        holder.bindResultUseCase(viewModel.brateNixUseCase)
        holder.observeUseCase(viewModel.fetchListUseCase)
        holder.bindStateUseCase(viewModel.localTrolleyCrudUseCase)
    }
}
