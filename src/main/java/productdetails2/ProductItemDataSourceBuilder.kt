/*
 * Wires three view model use cases into a UseCaseHolder: brateNixUseCase as a result use case,
 * fetchListUseCase as observed, and localTrolleyCrudUseCase as state.
 */
package productdetails2

import app.shopping.UseCaseHolder

internal class ProductItemDataSourceBuilder(private val viewModel: ProductDetailViewModel) :
    (UseCaseHolder) -> Unit {
    override fun invoke(use: UseCaseHolder) {
        use.bindResultUseCase(viewModel.brateNixUseCase)
        use.observeUseCase(viewModel.fetchListUseCase)
        use.bindStateUseCase(viewModel.localTrolleyCrudUseCase)
    }
}
