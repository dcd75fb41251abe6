/*
 * Searches products for the given SKU codes, asking for the first page of up to 50 results. On
 * success it stores each returned product on every additional SKU of the detail whose sku string
 * equals the product id as a string. The search Result is returned unchanged, whether it succeeded
 * or failed.
 */
package app.catalogue.ui2

import com.dorredor.android.core_models.catalogue.CatalogueProductDetail
import app.search5.ProductSearchResult
import com.dorredor.android.core_models.product.Product

class AdditionalSkuProductsLoader(
    private val viewModel: CatalogueProductViewModel,
    private val skuCodes: List<String>,
    private val detail: CatalogueProductDetail
) {
    suspend fun load(): Result<ProductSearchResult?> {
        viewModel.productSearchUseCase.searchBySkus(skuCodes, 0, 50).let {
            if (it.isSuccess) {
                // Attach each loaded product to the additional SKU with the matching id
                (it.getOrThrow()?.results as List<Product>?)?.forEach {
                    detail.additionalSkus?.forEach { sku ->
                        if (it.id.toString() == sku.sku) {
                            sku.product = it
                        }
                    }
                }
            }

            return it
        }
    }
}
