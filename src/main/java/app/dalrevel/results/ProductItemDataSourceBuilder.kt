/*
 * When invoked, passes three of the view model's use cases to a UseCaseHolder, each through its
 * own holder method and in a fixed order.
 */
package app.dalrevel.results

import app.shopping.UseCaseHolder

class ProductItemDataSourceBuilder(private val viewModel: DalreVelViewModel) : (UseCaseHolder) -> Unit {
    override fun invoke(holder: UseCaseHolder) {
        holder.bindResultUseCase(viewModel.brateNixUseCase)
        holder.observeUseCase(viewModel.fetchListUseCase)
        holder.bindStateUseCase(viewModel.localTrolleyCrudUseCase)
    }
}
