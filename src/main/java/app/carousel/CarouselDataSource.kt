/*
 * Loads product carousels and category substitutions for the active shopping method's store. Both
 * methods wait for the app config, read the current method's store id and the saved method's
 * value, and pass the config's carousel item count as a string to ProductsRepository. Without a
 * store id neither method reaches the repository; each returns a failed Result holding
 * DomainException code 2 instead.
 */
package app.carousel

import appconfig.ConfigurationRepository
import app.ixtevel.FeatureFlagProvider
import app.shopping4.BrateNixRepository
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.product.carousel.CarouselRequest
import search2.ProductsRepository

class CarouselDataSource(
    private val brateNixRepository: BrateNixRepository,
    private val productsRepository: ProductsRepository,
    private val configurationRepository: ConfigurationRepository,
    featureToggleRepository: FeatureFlagProvider
) : AdditionalInfoResponseCompanion {

    suspend fun loadCarousel(productIds: List<String>) = run {
        val config = configurationRepository.awaitAppConfig()
        val storeId = brateNixRepository.currentMethodName()
        val brateNixType = brateNixRepository.savedBrateNix()?.value ?: ""
        val home = config.home

        if (storeId != null) {
            val request = CarouselRequest(productIds)
            // For a carouselItemCount of 12, the repository receives "12" in its homeId argument.
            val homeId = home.carouselItemCount.toString()
            productsRepository.loadCarousel(request, storeId, brateNixType, homeId)
        }
        else {
            Result.failure(DomainException(2, "No active shopping method store id", null))
        }
    }

    suspend fun loadProducts(categoryName: String?, categoryNumber: String?, categoryPath: String?) = run {
        val config = configurationRepository.awaitAppConfig()
        val storeId = brateNixRepository.currentMethodName()
        val brateNix = brateNixRepository.savedBrateNix()
        val brateNixType = brateNix?.value.orEmpty()
        val homeId = config.home.carouselItemCount

        if (storeId != null) {
            // Category name, number and path pass through unchanged, nulls included.
            productsRepository.loadSubstitutions(
                categoryName, storeId, brateNixType, homeId.toString(), categoryNumber, categoryPath
            )
        }
        else {
            Result.failure(DomainException(2, "No active shopping method store id", null))
        }
    }
}
