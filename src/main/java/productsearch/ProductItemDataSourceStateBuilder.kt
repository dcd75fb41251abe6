/*
 * Wires a UseCaseHolder to the view model's BrateNix, list-fetching and local trolley use cases,
 * binding result, observation and state in that order.
 */
package productsearch

import app.shopping.UseCaseHolder

class ProductItemDataSourceStateBuilder(
    private val viewModel: ProductSearchViewModel,
) : Function1<UseCaseHolder, Unit> {
    override fun invoke(holder: UseCaseHolder) {
        holder.bindResultUseCase(viewModel.brateNixUseCase)
        holder.observeUseCase(viewModel.fetchListUseCase)
        holder.bindStateUseCase(viewModel.localTrolleyCrudUseCase)
    }
}
