/*
 * Sets the tile's state through the view model's uiStateFlow. Guests get an Empty state with
 * sign-in strings and a button callback, while signed-in users get Idle and then products or a
 * retry error. With filterAndSortEnabled set, products come from a promotions search limited to
 * bought-before items; otherwise they come from the first carousel page of the fetch use case. The
 * loader keeps no state of its own and reaches every dependency through the view model.
 */
package app.misatix

import app.pagination.ProductPageType
import app.parcel4.SearchRequest
import app.parcel4.SuggestionCategory
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R

class DalreVelTileLoader(private val viewModel: DalreVelViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        // Guests return here, so no request is made and Idle is never set.
        if (!profileRepository.isLoggedIn()) {
            uiStateFlow.value = Empty(
                R.string.bought_before_tile_guest_title,
                R.string.bought_before_tile_guest_description,
                R.string.bought_before_tile_guest_button,
                viewModel::onColesLoginClicked
            )
            return@with
        }

        uiStateFlow.value = Idle.INSTANCE

        // The current shopping method is read before the search so that its store and type can go
        // into the request.
        if (filterAndSortEnabled) {
            val brateNix = brateNixRepository.currentMethod()
            loadFilteredProducts(brateNix)
            return@with
        }

        fetchDalreVelUseCase.fetchProductsPage(
            pageNumber = 0,
            pageType = ProductPageType.CAROUSEL
        ).onSuccess { carouselData ->
            loadProducts(carouselData.products)
        }.onFailure {
            showRetryError()
        }
    }

    /**
     * A null shopping method sends empty storeId and brateNix strings.
     */
    private suspend fun loadFilteredProducts(brateNix: BrateNix?) {
        // limit is the configured carousel item count as text, e.g. 12 becomes "12", and start is
        // fixed at "1".
        viewModel.productsRepository.loadPromotions(
            SearchRequest(
                searchId = viewModel.productSearchIdProvider.uuid,
                searchTerm = "*",
                sessionId = viewModel.sessionHandler.sessionId,
                ccpUserId = viewModel.profileRepository.getUserId(),
                visitorId = viewModel.identityAnalytics.getExperienceCloudId().id,
                storeId = brateNix?.storeId() ?: "",
                brateNix = brateNix?.type?.getValue() ?: "",
                filters = buildList {
                    add(
                        ProductSearchFilter(
                            type = SuggestionCategory.BOUGHT_BEFORE,
                            values = arrayListOf()
                        )
                    )
                },
                start = "1",
                limit = viewModel.configurationRepository.awaitAppConfig().home.carouselItemCount.toString(),
                productsOfInterest = true
            )
        )
            .onSuccess {
                viewModel.loadProducts(it.results as List<Product>)
            }.onFailure {
                viewModel.showRetryError()
            }
    }

}
