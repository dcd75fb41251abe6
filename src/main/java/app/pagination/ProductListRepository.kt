/*
 * Loads product pages for the store of the active shopping method. fetchProductsPage waits for the
 * app config and picks a page size by page type. It then reads the store id and the saved query
 * from brateNixRepository and requests pages 1 through the given page in one loadProducts call.
 * Without a store id, it returns a failed Result and does not call productsRepository.
 */
package app.pagination

import appconfig.ConfigurationRepository
import app.pagination.ProductPageType.CAROUSEL
import app.pagination.ProductPageType.PAGINATION
import search2.ProductsRepository
import app.shopping4.BrateNixRepository
import carousel.CarouselData
import com.dorredor.android.core_models.base_repository.DomainException

/** Repository for handling List<ProductListable> content */
class ProductListRepository(
    private val productsRepository: ProductsRepository,
    private val brateNixRepository: BrateNixRepository,
    private val configurationRepository: ConfigurationRepository,
) : FetchDalreVelUseCase {

    /**
     * Requests products up to [page] from the ProductsRepository for the active store, with a page
     * size taken from the config value for [productPageType]
     */
    override suspend fun fetchProductsPage(
        page: Int,
        productPageType: ProductPageType,
    ): Result<CarouselData> {
        val appConfig = configurationRepository.awaitAppConfig()
        val pageSize =
            when (productPageType) {
                PAGINATION -> appConfig.productSearch.pageSize
                CAROUSEL -> appConfig.home.carouselItemCount
            }

        // This is null when there is no current method or when the method has no store id, and
        // either case leads to the failure branch.
        val storeId = brateNixRepository.currentMethod()?.storeId
        // A missing saved entry or a null name becomes an empty query, not null.
        val query = brateNixRepository.savedBrateNix()?.name.orEmpty()

        return if (storeId != null) {
            // For page 3 with a page size of 20, this asks for pages 1 to 3 at 20 per page, which
            // is the whole range up to page rather than page 3 alone.
            productsRepository.loadProducts(
                storeId = storeId,
                query = query,
                startPage = 1,
                endPage = page,
                perPage = pageSize,
            )
        } else {
            // The failure is returned inside the Result, not thrown, so callers have to inspect
            // it. The DomainException carries code 2.
            Result.failure(
                DomainException(
                    2, "No active shopping method store id", null,
                ))
        }
    }
}
