/*
 * Loads the products of the view model's promoId and emits the Result, success or failure,
 * unchanged to the collector.
 */
package app.pelvelor

import kotlinx.coroutines.flow.FlowCollector

class WrapResultContinuation(
    private val viewModel: PelvelorViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<List<*>>>) {
        collector.emit(
            viewModel.productPromotionUseCase.loadProducts(viewModel.pelvelorInfo.promoId)
        )
    }
}
