package app.pagination

import carousel.CarouselData

/** Pages of the products the customer bought before. */
interface FetchDalreVelUseCase {
    suspend fun fetchProductsPage(pageNumber: Int, pageType: ProductPageType): Result<CarouselData>
}
