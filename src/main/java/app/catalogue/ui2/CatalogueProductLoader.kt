/*
 * Loads a catalogue product by id and publishes it through the view model. productChannel first
 * goes to LOADING. On failure, an error event is tracked and productChannel is set to
 * ChangeBrateNixAction.INSTANCE. On success, the cleaned detail is emitted to stateFlow, SKU
 * products are filled in on a separate coroutine, and the detail is put on listChannel.
 * productChannel then goes to EMPTY, and a list event is tracked when analytics info was given.
 */
package app.catalogue.ui2

import androidx.lifecycle.viewModelScope
import app.analytics.catalogue.AnalyticsCatalogueProduct
import app.analytics.catalogue.CatalogueCollectionErrorEvent
import app.analytics.catalogue.CatalogueProductListEvent
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail
import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct.AnalyticsCatalogueInfo
import kotlinx.coroutines.launch

class CatalogueProductLoader(
    private val viewModel: CatalogueProductViewModel,
    private val productId: String,
    private val analyticsInfo: AnalyticsCatalogueInfo?
) {
    suspend fun load() {
        viewModel.productChannel.value = SearchStateVariant.LOADING

        viewModel.catalogueUseCase.loadCatalogueIds(productId).let {
            if (it.exceptionOrNull() != null) {
                viewModel.trackingAnalytics.trackAction(
                    CatalogueCollectionErrorEvent()
                )
                viewModel.productChannel.value = ChangeBrateNixAction.INSTANCE
                return
            }

            val result: CatalogueProductDetail = it.getOrThrow()
            // Keeps only SKUs whose item name and sku are not blank, then at most the first 50.
            // This matches the 50-result page that the SKU search asks for.
            result.additionalSkus = result.additionalSkus
                .filter {
                    it.itemName.isBlank().not() && it.sku.isBlank().not()
                }.take(50)

            viewModel.stateFlow.tryEmit(result)

            if (result.additionalSkus.isNotEmpty()) {
                // The launch is not awaited, so the code below runs without waiting for the
                // products. The saver later emits the same detail again, with products attached.
                viewModel.viewModelScope.launch {
                    AdditionalSkusSaver(result, viewModel).save()
                }
            }

            viewModel.listChannel.value = result

            viewModel.productChannel.value = SearchStateVariant.EMPTY

            if (null != analyticsInfo) {
                viewModel.trackingAnalytics.trackAction(
                    CatalogueProductListEvent(
                        AnalyticsCatalogueProduct(
                            analyticsInfo,
                            result.itemName,
                            productId,
                            result.additionalSkus.size
                        )
                    )
                )
            }
        }
    }
}
