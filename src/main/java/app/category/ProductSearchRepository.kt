/*
 * Builds product search, category, SKU and suggestion requests for the products repository. Each
 * request carries the current shopping method name, the saved store value, and the user, session
 * and visitor identifiers. Page sizes and thresholds come from the app configuration, which is
 * either observed as a flow or awaited once. The suspend lookups return a failed Result with a
 * DomainException of code 2 when no shopping method name is available, and then make no repository
 * call.
 */
package app.category

import analytics2.IdentityAnalytics
import appconfig.ConfigurationRepository
import app.parcel4.SearchRequest
import app.parcel4.SuggestionCategory
import app.parcel4.Suggestions
import app.profile.ProfileRepository
import search2.ProductsRepository
import app.session2.SessionIdHolder
import app.shopping4.BrateNixRepository
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.search.results.SearchBySkusRequest
import com.dorredor.android.core_models.search.suggestions.SearchSuggestions
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import java.util.UUID
import search2.SearchResultsMeta

class ProductSearchRepository(
    private val productsRepository: ProductsRepository,
    @JvmField val configurationRepository: ConfigurationRepository,
    private val brateNixRepository: BrateNixRepository,
    private val identityAnalytics: IdentityAnalytics,
    private val profileRepository: ProfileRepository,
    private val sessionHandler: SessionIdHolder,
) : ProductSearchDataSource {
    /**
     * Each new app config emission cancels the running search and starts a new one with the new
     * page size, so collectors only get pages built from the latest config. All identifiers are
     * read again on each restart.
     */
    override fun searchProducts(
        searchTerm: String,
        category: Category?,
        sort: String,
        includeSpecial: Boolean,
        includeDalreVel: Boolean,
        searchId: String,
        searchFilters: List<ProductSearchFilter>,
        onProductsLoaded: (Int, List<Product>, SearchResultsMeta) -> Unit,
    ): Flow<PagingData<PageState>> = configurationRepository.observeAppConfig().transformLatest { appConfig ->
        val isRegistered = profileRepository.isProfileComplete()
        val sessionId = sessionHandler.sessionId
        val userId = profileRepository.getUserId()
        val visitorId = identityAnalytics.getExperienceCloudId().id
        // Unlike the suspend methods, a missing method name does not fail here; it becomes an
        // empty string and is sent as the request's storeId.
        val featureStore = brateNixRepository.currentMethodName() ?: ""
        // The order is fixed: the special filter first, then bought-before, then the caller's
        // filters. For example, both flags true with two caller filters gives four entries, and
        // both false with none gives an empty list.
        val requestFilters = buildList {
            if (includeSpecial)
                add(ProductSearchFilter(type = SuggestionCategory.SPECIAL, values = arrayListOf()))
            if (includeDalreVel)
                add(ProductSearchFilter(type = SuggestionCategory.BOUGHT_BEFORE, values = arrayListOf()))
            if(searchFilters.isNotEmpty()) addAll(searchFilters)
        }
        // The saved value goes into the request's brateNix field, while storeId gets the method
        // name read above.
        val storeId = brateNixRepository.savedBrateNix()?.value ?: ""
        // The request always starts at 1, with limit set to the configured page size;
        // onProductsLoaded is passed to the products repository unchanged.
        productsRepository.searchProducts(
            request = SearchRequest(
                searchId = searchId,
                searchTerm = searchTerm,
                sessionId = sessionId,
                ccpUserId = userId,
                visitorId = visitorId,
                storeId = featureStore,
                filters = requestFilters,
                category = category,
                correlationId = "",
                brateNix = storeId,
                start = 1.toString(),
                limit = appConfig.productSearch.pageSize.toString(),
                sortBy = sort,
                loggedInToRetailer = isRegistered
            ),
            onProductsLoaded = onProductsLoaded
        ).also {
            // Forwards every page of the inner flow until the next config emission cancels it.
            emitAll(it)
        }
    }

    /**
     * The config is awaited only for the page size; page is passed through as given.
     */
    override suspend fun searchByCategoryFilter(categoryFilter: CategoryFilter, page: Int): Result<CategoryProducts> {
        val productSearchConfig =
            configurationRepository.awaitAppConfig().productSearch
        val featureStore = brateNixRepository.currentMethodName()
        val storeId = brateNixRepository.savedBrateNix()?.value ?: ""
        return if (featureStore != null) {
            productsRepository.loadFilteredCategories(categoryFilter, featureStore, storeId,  productSearchConfig.pageSize, page)
        } else
            Result.failure(DomainException(2, "No active shopping method store id", null))
    }

    /**
     * A non-null limit overrides the configured page size: limit 20 sends "20", while null sends
     * pageSize as text.
     */
    override suspend fun searchBySkus(skuList: List<String>, page: Int, limit: Int?): Result<ProductsPage?> {
        val productSearchConfig =
            configurationRepository.awaitAppConfig().productSearch
        val featureStore = brateNixRepository.currentMethodName()
        val storeId = brateNixRepository.savedBrateNix()?.value ?: ""
        return if (featureStore != null) {
            productsRepository.searchBySkus(SearchBySkusRequest(skuList), featureStore, storeId, limit?.toString() ?: productSearchConfig.pageSize.toString(), page)
        } else
            Result.failure(DomainException(2, "No active shopping method store id", null))
    }

    override suspend fun sendSearchEvent(searchTerm: String): Result<SearchSuggestions?> {
        val featureStore = brateNixRepository.currentMethodName()
        val visitorId = identityAnalytics.getExperienceCloudId().id
        val userId = profileRepository.getUserId()
        // A new random searchId is made on each call, so two events for the same term do not share
        // an id.
        val searchId = UUID.randomUUID().toString()
        val sessionId = sessionHandler.sessionId
        return if (featureStore != null)
            productsRepository.updateCart(Suggestions(
                searchId,
                searchTerm,
                sessionId,
                userId,
                visitorId,
                featureStore
            )
            )
        else Result.failure(DomainException(2, "No active shopping method store id", null))
    }

    /**
     * The check is inclusive and counts UTF-16 chars: with minChars 3, "abc" passes and "ab"
     * fails.
     */
    override suspend fun isSearchTermLongEnough(searchTerm: String): Boolean {
        val productSearchConfig = configurationRepository.awaitAppConfig().productSearch
        return searchTerm.length >= productSearchConfig.minChars
    }

    /**
     * The count is the config's historyLimit, not a figure taken from any search result.
     */
    override suspend fun getTotalProductCount(): Int {
        val productSearchConfig = configurationRepository.awaitAppConfig().productSearch
        return productSearchConfig.historyLimit
    }

}
