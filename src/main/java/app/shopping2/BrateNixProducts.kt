/*
 * Loads the promotion's products for the store and type of the current brateNix method. With no
 * current method it returns a failed Result holding an IllegalArgumentException and never calls
 * the products repository.
 */
package app.shopping2

import javax.inject.Inject
import com.dorredor.android.core_models.product_promotion.ProductPromotion
import search2.ProductsRepository
import app.engine2.DispatcherProvider
import app.shopping4.BrateNixRepository2

class BrateNixProducts @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val productsRepository: ProductsRepository,
    private val brateNixProvider: BrateNixRepository2,
) {

    suspend fun loadProducts(promotionId: String): Result<List<ProductPromotion>> {
        dispatchers.background
        val brateNix = brateNixProvider.currentMethod()
            ?: return Result.failure(IllegalArgumentException("brateNix can not be null"))
        return productsRepository.loadProductPromotions(
            brateNix.storeId,
            brateNix.type.code,
            promotionId,
        )
    }
}
