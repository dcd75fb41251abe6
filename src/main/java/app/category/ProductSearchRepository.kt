package app.category

import analytics2.IdentityAnalytics
import appconfig.ConfigurationRepository
import app.functions.BinaryAction
import app.parcel4.SearchRequest
import app.parcel4.SuggestionCategory
import app.parcel4.Suggestions
import app.profile.ProfileRepository
import search2.ProductsRepository
import app.session2.SessionIdHolder
import app.shopping4.BrateNixRepository
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.search.results.SearchBySkusRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import java.util.UUID

class ProductSearchRepository(
    private val productsRepository: ProductsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val brateNixRepository: BrateNixRepository,
    private val identityAnalytics: IdentityAnalytics,
    private val profileRepository: ProfileRepository,
    private val sessionHandler: SessionIdHolder,
) : ProductSearchDataSource {
    /**
     * Built on transformLatest, so each new app config cancels the running search and restarts it
     * with that config's page limit.
     */
    override fun searchProducts(
        searchTerm: String,
        category: Category?,
        sort: String,
        includeSpecial: Boolean,
        includeDalreVel: Boolean,
        searchId: String,
        searchFilters: List<ProductSearchFilter>,
        onProductsLoaded: BinaryAction,
    ): Flow<StateReducer<PageState?>> = configurationRepository.observeAppConfig().transformLatest { appConfig ->
        val isRegistered = profileRepository.isProfileComplete()
        val sessionId = sessionHandler.sessionId
        val userId = profileRepository.getUserId()
        val visitorId = identityAnalytics.getExperienceCloudId().id
        // Without a current method the source is sent as an empty string and the search still
        // runs, whereas the other lookups here return a failure instead.
        val featureStore = brateNixRepository.currentMethodName() ?: ""
        // Special and bought-before filters, each with empty values, come before the caller's
        // filters in the request.
        val requestFilters = buildList {
            if (includeSpecial)
                add(ProductSearchFilter(suggestion = SuggestionCategory.SPECIAL, values = arrayListOf()))
            if (includeDalreVel)
                add(ProductSearchFilter(suggestion = SuggestionCategory.BOUGHT_BEFORE, values = arrayListOf()))
            if(searchFilters.isNotEmpty()) addAll(searchFilters)
        }
        // An empty store id is sent when no shopping method is saved.
        val storeId = brateNixRepository.savedBrateNix()?.value ?: ""
        // Always asks from offset "1", so this returns only the first page at the configured
        // limit.
        productsRepository.searchProducts(
            request = SearchRequest(
                refId = searchId,
                term = searchTerm,
                sessionId = sessionId,
                userId = userId,
                visitorId = visitorId,
                source = featureStore,
                filters = requestFilters,
                category = category,
                requestSource = "",
                storeId = storeId,
                offset = 1.toString(),
                limit = appConfig.productSearch.limit.toString(),
                sort = sort,
                isRegistered = isRegistered
            ),
            onProductsLoaded = onProductsLoaded
        ).also {
            emitAll(it)
        }
    }

    suspend fun searchByCategoryFilter(categoryFilter: CategoryFilter, page: Int): Result<CategoryProducts?> {
        val productSearchConfig =
            configurationRepository.awaitAppConfig().productSearch
        val featureStore = brateNixRepository.currentMethodName()
        val storeId = brateNixRepository.savedBrateNix()?.value ?: ""
        // Only a missing method name fails, with DomainException code 2; an empty store id is
        // still passed on.
        return if (featureStore != null) {
            productsRepository.loadFilteredCategories(categoryFilter, featureStore, storeId,  productSearchConfig.limit, page)
        } else
            Result.failure(DomainException(2, "No active shopping method store id", null))
    }

    suspend fun searchBySkus(skuList: List<String>, page: Int, limit: Int? = null): Result<ProductsPage?> {
        val productSearchConfig =
            configurationRepository.awaitAppConfig().productSearch
        val featureStore = brateNixRepository.currentMethodName()
        val storeId = brateNixRepository.savedBrateNix()?.value ?: ""
        return if (featureStore != null) {
            // An explicit limit overrides the configured one, e.g. limit 20 sends "20" whatever
            // the config says.
            productsRepository.searchBySkus(SearchBySkusRequest(skuList), featureStore, storeId, limit?.toString() ?: productSearchConfig.limit.toString(), page)
        } else
            Result.failure(DomainException(2, "No active shopping method store id", null))
    }

    suspend fun sendSearchEvent(searchTerm: String): Result<Unit?> {
        val featureStore = brateNixRepository.currentMethodName()
        val visitorId = identityAnalytics.getExperienceCloudId().id
        val userId = profileRepository.getUserId()
        // Each event gets a fresh random ref id, so it never matches the searchId used by
        // searchProducts.
        val searchId = UUID.randomUUID().toString()
        val sessionId = sessionHandler.sessionId
        return if (featureStore != null)
            productsRepository.updateCart(Suggestions(
                refId = searchId,
                term = searchTerm,
                sessionId = sessionId,
                userId = userId,
                visitorId = visitorId,
                source = featureStore
            )
            )
        else Result.failure(DomainException(2, "No active shopping method store id", null))
    }

    suspend fun isSearchTermLongEnough(searchTerm: String): Boolean {
        val productSearchConfig = configurationRepository.awaitAppConfig().productSearch
        // Compares UTF-16 length, e.g. with a minimum of 3, "ab" is too short and "abc" passes.
        return searchTerm.length >= productSearchConfig.minSearchTermLength
    }

    suspend fun getTotalProductCount(): Int {
        val productSearchConfig = configurationRepository.awaitAppConfig().productSearch
        // Comes from app config, not from any search response.
        return productSearchConfig.totalCount
    }

}
