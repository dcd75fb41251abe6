package app.productdetail

import app.shopping.UseCaseHolder

/**
 * Binds the shop-similar view model's shopping-method, fetch-list and local trolley use cases to the
 * holder that builds the product cards' data source.
 */
internal class PartnerSdkCallback(private val viewModel: ShopSimilarViewModel) : (UseCaseHolder) -> Unit {
    override fun invoke(holder: UseCaseHolder) {
        holder.bindResultUseCase(viewModel.brateNixUseCase)
        holder.observeUseCase(viewModel.fetchListUseCase)
        holder.bindStateUseCase(viewModel.localTrolleyCrudUseCase)
    }
}
