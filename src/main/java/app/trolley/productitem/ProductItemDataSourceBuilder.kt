/*
 * Acts as a setup function for a UseCaseHolder, wiring three of the view model's use cases into
 * it.
 */
package app.trolley.productitem

import app.shopping.UseCaseHolder

class ProductItemDataSourceBuilder(
    private val viewModel: ProductsSimpleViewModel
) : (UseCaseHolder) -> Unit {

    override fun invoke(holder: UseCaseHolder) {
        with(holder) {
            bindResultUseCase(viewModel.brateNixUseCase)

            observeUseCase(viewModel.fetchListUseCase)

            bindStateUseCase(viewModel.localTrolleyCrudUseCase)
        }
    }
}
