package app.misatix

import app.pagination.ProductPageType
import app.parcel4.SearchRequest
import app.parcel4.SuggestionCategory
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R

class DalreVelTileLoader(private val viewModel: DalreVelViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        // Guests get the Empty state with guest texts and click handler, and no product request is
        // made.
        if (!colesProfileUseCase.accountRepository.isLoggedIn()) {
            uiStateFlow.value = DalreVelUiState.Empty(
                titleResId = R.string.bought_before_tile_guest_title,
                subtitleResId = R.string.bought_before_tile_guest_description,
                buttonResId = R.string.bought_before_tile_guest_button,
                onGuestClick = viewModel::onGuestTileClick
            )
            return@with
        }

        // Any earlier state is replaced with Idle before either request runs.
        uiStateFlow.value = DalreVelUiState.Idle

        // When filter and sort is enabled, the promotions search replaces the carousel page fetch.
        if (filterAndSortEnabled) {
            val brateNix = brateNixRepository.getBrateNix()
            loadFilteredProducts(brateNix)
            return@with
        }

        // Page 0 is the first carousel page. Any failure shows the retry error instead of
        // products.
        fetchDalreVelUseCase.fetchProductsPage(
            pageNumber = 0,
            pageType = ProductPageType.CAROUSEL
        ).onSuccess { carouselData ->
            loadProducts(carouselData.results)
        }.onFailure {
            showRetryError()
        }
    }

    /**
     * A null shopping method sends empty storeId and brateNix strings.
     */
    private suspend fun loadFilteredProducts(brateNix: BrateNix?) {
        viewModel.productsRepository.loadPromotions(
            SearchRequest(
                searchId = viewModel.productSearchIdProvider.uuid,
                searchTerm = "*",
                sessionId = viewModel.sessionHandler.sessionId,
                ccpUserId = viewModel.profileRepository.getCcpUserId(),
                visitorId = viewModel.identityAnalytics.getExperienceCloudId().id,
                storeId = brateNix?.storeId() ?: "",
                brateNix = brateNix?.type?.getValue() ?: "",
                filters = buildList {
                    // Only the bought-before category is filtered, with an empty value list.
                    add(
                        ProductSearchFilter(
                            filterType = SuggestionCategory.BOUGHT_BEFORE,
                            filters = mutableListOf()
                        )
                    )
                },
                start = "1",
                limit = viewModel.configurationRepository.awaitAppConfig().home.value.toString(),
                productsOfInterest = true
            )
        )
            .onSuccess {
                viewModel.loadProducts(it.results)
            }.onFailure {
                viewModel.showRetryError()
            }
    }

}
