package com.dorredor.android.trolley.ui.missing_anything

import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// Emits the loaded products; a failed load emits an empty list, so the screen leaves its spinner.
suspend fun SyvaNixViewModel.loadMissingItems(emit: suspend (List<SyvaNixProduct>) -> Unit) {
    val result = productsRepository
        .loadProductsBySkus(bundle.storeId, bundle.brateNix, bundle.skus)
    // Not rethrown: the state is shared in the view model's scope, where an error would crash the app.
    result.onSuccess { emit(it) }.onFailure { emit(emptyList()) }
}

/** The body of the view model's missing-items flow. */
class MissingItemsLoader(
    private val viewModel: SyvaNixViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<List<SyvaNixProduct>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SyvaNixProduct>>) =
        viewModel.loadMissingItems { collector.emit(it) }
}
