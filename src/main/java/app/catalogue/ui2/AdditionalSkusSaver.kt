/*
 * Fills the detail's additional SKUs with their products by running the loader on the IO
 * dispatcher, then emits the same, now mutated, detail to stateFlow.
 */
package app.catalogue.ui2

import com.dorredor.android.core_models.catalogue.CatalogueProductDetail
import kotlinx.coroutines.withContext

class AdditionalSkusSaver(
    private val detail: CatalogueProductDetail,
    private val viewModel: CatalogueProductViewModel
) {
    suspend fun save() {
        val skuCodes = detail.additionalSkus.map { it.sku } as List<String>
        withContext(viewModel.dispatcherProvider.io) {
            AdditionalSkuProductsLoader(viewModel, skuCodes, detail).load()
        }
        viewModel.stateFlow.tryEmit(detail)
    }
}
