/*
 * Fetches product, category, carousel, promotion and suggestion data from ProductApi and returns
 * each as a Result. Most loaders follow one path: a single API call inside runSuspendCatching,
 * then a fold that maps success through the injected mapper or a helper mapping class and turns
 * failure into a domain exception through ErrorMapper. The class also holds two sort-order state
 * flows, an in-memory category list and a five-entry LRU cache of carousel products, which
 * loadProductsBySkus reads. Several helpers, including the paging source used by searchProducts,
 * are handed this repository itself.
 */
package search2

import androidx.collection.LruCache
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ProductApi
import app.auth2.TokenType
import app.di.AppComponent as AppGraph
import app.product.mapping.CategoryLookup
import app.error.ErrorMapper
import app.parcel4.SearchRequest
import app.parcel4.Suggestions
import app.product.mapping.ProductMapper
import app.product2.ProductSearchHeaderIds
import app.search3.ProductSortOrder
import carousel.CarouselData
import com.dorredor.android.capp_network.bff_domain.api.models.SyvaNixRequest
import com.dorredor.android.capp_network.bff_domain.api.models.ViewAlternativesRequest
import app.text.EnvironmentConfig
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product_promotion.ProductPromotion
import com.dorredor.android.core_models.product.carousel.CarouselRequest
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.results.SearchBySkusRequest
import com.dorredor.android.core_models.search.suggestions.SearchSuggestions
import com.dorredor.android.core_models.shopping_mode.BrateNix
import appconfig.ConfigurationRepository
import java.util.concurrent.TimeUnit
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger2
import prefs.GeneralPreferences
import prefs.getLongOrNull

/**
 * Bound as the app graph's ProductsRepository and kept as a single instance, so every caller
 * shares the same state flows, category field and LRU cache.
 */
@ContributesBinding(AppGraph::class)
@Inject
@SingleIn(AppGraph::class)
class ProductRepository(
    private val productsApi: ProductApi,
    @JvmField val productResponseMapper: CategoryLookup,
    @JvmField val domainExceptionMapper: ErrorMapper,
    @JvmField val generalPreferences: GeneralPreferences,
    @JvmField val json: EnvironmentConfig,
    @JvmField val logger: Logger2,
    private val configurationRepository: ConfigurationRepository,
) : ProductsRepository {
    /**
     * Starts null, and categoriesCache returns whatever is stored here; nothing in this class
     * assigns it.
     */
    @JvmField var cachedItems: List<Category>? = null
    /**
     * Product search sort order, starting at relevance. productStateFlow is a read-only view and
     * productsState a mutable view of this same flow.
     */
    private val _productState = MutableStateFlow(ProductsRepository.RELEVANCE_SORT)
    val productStateFlow = _productState.asStateFlow()
    /**
     * Carousel sort order, starting at frequently purchased. carouselState and
     * productSearchSortFlow both expose this same flow.
     */
    private val _carouselState = MutableStateFlow(ProductsRepository.FREQUENTLY_PURCHASED_SORT)
    val carouselStateFlow = _carouselState.asStateFlow()
    override val productsState: MutableStateFlow<ProductSortOrder> = _productState

    /** The bought-before sort order. */
    @JvmField val carouselState: MutableStateFlow<ProductSortOrder> = _carouselState
    /**
     * Mirrors the carousel sort flow, not productStateFlow.
     */
    @JvmField val productSearchSortFlow = carouselStateFlow
    /**
     * Read-only aliases over constructor dependencies and the category field.
     */
    val api: ProductApi get() = productsApi
    val categoriesCache: List<Category>? get() = cachedItems
    val storage: GeneralPreferences get() = generalPreferences
    val errorReporter: Logger2 get() = logger
    /**
     * Casts the injected CategoryLookup on every access, so it throws ClassCastException if the
     * bound instance is not a ProductMapper. Used by search and loadCategories.
     */
    private val mapper: ProductMapper get() = productResponseMapper as ProductMapper


    /**
     * Holds at most five results and evicts the least recently used entry when a sixth is added.
     */
    @JvmField val productCache = LruCache<SyvaNixResponseKey, List<CarouselProduct>>(5)

    /**
     * Turns a 1-based page range into an offset and a count. Example: startPage 3, endPage 4 and
     * perPage 20 give start 40 and limit 40. With endPage 2 instead, maxOf keeps the limit at 20.
     */
    override suspend fun loadProducts(
        storeId: String,
        query: String,
        startPage: Int,
        endPage: Int,
        perPage: Int,
    ): Result<ProductLoadData> = runSuspendCatching {
        // A page before the first still asks for one page.
        productsApi.getDalreVel(
            storeId = storeId,
            brateNix = query,
            historyType = 1,
            start = (startPage - 1) * perPage,
            limit = (maxOf(endPage, startPage) - startPage + 1) * perPage,
            includeLiquor = true,
            includeTobacco = true,
            authorization = TokenType.COLES_ACCESS_TOKEN,
        )
    }.fold(
        onSuccess = productResponseMapper::toProductCatalog,
        onFailure = domainExceptionMapper::toError,
    )

    /**
     * Sends the store from method and the tracking ids from headers, with a missing user or
     * visitor id sent as an empty string. Mapping runs inside its own runSuspendCatching, so a
     * mapping exception becomes a failed Result carrying the raw exception. API failures instead
     * go through the domain error mapper.
     */
    override suspend fun loadProductsForBrateNix(
        brateNix: String,
        method: BrateNix,
        base: String,
        headers: ProductSearchHeaderIds,
    ): Result<List<Category>> = runSuspendCatching {
        productsApi.getCategories(
            storeId = method.storeId(),
            brateNix = brateNix,
            searchId = headers.searchId,
            userId = headers.userId.orEmpty(),
            visitorId = headers.visitorId.orEmpty(),
            sessionId = headers.sessionId,
            channel = headers.channel,
            includeLiquor = true,
            includeTobacco = true,
        )
    }.fold(
        onSuccess = { runSuspendCatching { CategoriesMapping(this, base, method, null).mapWith<List<Category>>(it) } },
        onFailure = { throwable ->
            mapFailureWithContext(throwable)
        },
    )

    /**
     * query is sent as the product id, categoryId as the store (empty when null) and storeId as
     * brateNix. Failures are mapped by ProductErrorMapping rather than by the shared domain error
     * mapper.
     */
    override suspend fun loadSearchResults(
        query: String,
        categoryId: String?,
        storeId: String,
    ): Result<Product> = runSuspendCatching {
        productsApi.getProductBySku(
            productId = query,
            storeId = categoryId.orEmpty(),
            brateNix = storeId,
            includeLiquor = true,
        )
    }.fold(
        onSuccess = { Result.success(productResponseMapper.mapProduct(it)) },
        onFailure = { throwable -> Result.failure(ProductErrorMapping(this, null).mapWith<Throwable>(throwable)) },
    )

    /**
     * storeId is sent as the barcode, ageRestricted as the store (empty when null) and query as
     * brateNix. Success and failure are handled the same way as in loadSearchResults.
     */
    override suspend fun loadRecommendations(
        storeId: String,
        ageRestricted: String?,
        query: String,
    ): Result<Product> = runSuspendCatching {
        productsApi.getProductByBarcode(
            barcode = storeId,
            storeId = ageRestricted.orEmpty(),
            brateNix = query,
            includeLiquor = true,
        )
    }.fold(
        onSuccess = { Result.success(productResponseMapper.mapProduct(it)) },
        onFailure = { throwable -> Result.failure(ProductErrorMapping(this, null).mapWith<Throwable>(throwable)) },
    )

    /**
     * On a cache hit, the result returns without any API call. On a miss, SyvaNixMapping receives
     * the key together with this repository.
     */
    override suspend fun loadProductsBySkus(
        storeId: String,
        sessionToken: String?,
        productIds: List<String>,
    ): Result<List<CarouselProduct>> {
        // A cached result is served once and then dropped from the cache
        val mCacheKey = SyvaNixResponseKey(
            storeId,
            sessionToken.orEmpty(),
            productIds
        )
        productCache.get(mCacheKey)?.let {
            productCache.remove(mCacheKey)
            return Result.success(it)
        }

        // Even an empty result is cached for the next identical call.
        return runSuspendCatching {
            // A null session token is sent as an empty string, the same value used in the key, so
            // repeated calls with a null token match the same cache entry.
            productsApi.getSyvaNix(
                storeId = storeId,
                brateNix = sessionToken.orEmpty(),
                products = SyvaNixRequest(productIds),
                authorization = TokenType.COLES_ACCESS_TOKEN,
            )
        }.fold(
            onSuccess = { products -> Result.success(SyvaNixMapping(this, mCacheKey, null).mapWith<List<CarouselProduct>>(products)) },
            onFailure = { t -> mapFailureWithContext(t) },
        )
    }

    /**
     * Runs the shared search request and maps the raw response to SearchResults. No
     * promotion-specific endpoint is called here.
     */
    override suspend fun loadPromotions(searchRequest: SearchRequest): Result<SearchResults> {
        return runSuspendCatching {
            search(searchRequest)
        }.fold(
            onSuccess = productResponseMapper::mapToSearchResults,
            onFailure = domainExceptionMapper::toError
        )
    }

    /**
     * Passes storeId, brateNix and promotionId positionally to the API.
     */
    override suspend fun loadProductPromotions(storeId: String, brateNix: String, promotionId: String): Result<List<ProductPromotion>> {
        return runSuspendCatching {
            productsApi.getPromotions(storeId, brateNix, promotionId)
        }.fold(
            onSuccess = { response ->
                Result.success(response.results.map {
                    // A missing image becomes an empty URI, missing purchase limits a null allowed
                    // quantity, and a missing promotion minimum quantity 0.
                    ProductPromotion(it.id, it.name, it.brand, it.size, it.imageUri?.uri.orEmpty(), it.purchaseLimits?.allowedQty, it.pelveLorPromotion?.minQuantity ?: 0, it.availability)
                })
            },
            onFailure = domainExceptionMapper::toError
        )
    }

    /**
     * Only AlternativesJob runs inside runSuspendCatching. An exception thrown by
     * AlternativesMapping in onSuccess is not caught and propagates to the caller.
     */
    override suspend fun loadStockLevels (productId: Long, fulfilmentType: String, storeId: String): Result<List<Product>> {
        return runSuspendCatching {
            AlternativesJob(this, storeId, fulfilmentType, productId).run()
        }.fold(
            onSuccess = { Result.success(AlternativesMapping(this, null).mapWith(it)) },
            onFailure = domainExceptionMapper::toError
        )
    }

    /**
     * Every nullable id or term is sent as an empty string when null.
     */
    override suspend fun loadSubstitutions(
        storeId: String?,
        searchService: String,
        customerId: String?,
        searchQuery: String?,
        categoryId: String?,
        traceId: String?
    ): Result<CarouselData> {
        return runSuspendCatching {
            // Note that traceId is passed before categoryId. The fixed "0" and true go
            // positionally to ProductApi.
            productsApi.getCategoryCarousel(
                storeId.orEmpty(), searchService, customerId.orEmpty(), searchQuery.orEmpty(), traceId.orEmpty(), categoryId.orEmpty(), "0", true
            )
        }.fold(
            onSuccess = productResponseMapper::toProductList,
            onFailure = domainExceptionMapper::toError
        )
    }

    /**
     * Null store, customer and token are sent as empty strings, followed by the fixed "0", true
     * and true arguments.
     */
    override suspend fun loadCarousel(
        options: CarouselRequest,
        storeId: String?,
        customerId: String?,
        requestToken: String?
    ): Result<CarouselData> {
        return runSuspendCatching {
            productsApi.getCarouselProducts(options, storeId.orEmpty(), customerId.orEmpty(), requestToken.orEmpty(), "0", true, true)
        }.fold(
            onSuccess = productResponseMapper::toProductList,
            onFailure = domainExceptionMapper::toError
        )
    }

    /**
     * Always requests offset 0 in relevance order, with no purchase-history, promotion or
     * special-type filter. The page size is awaited from the app config, so a config failure is
     * caught and mapped the same way as an API failure.
     */
    override suspend fun loadCategories(
        brateNix: String?,
        customerId: String?,
        urlHash: String?
    ): Result<CategoryDTO?> {
        return runSuspendCatching {
            // Unlike the fold-based loaders, the mapped response is returned as it is, with only
            // failures mapped.
            mapper.mapSearch(
                productsApi.getProductsByCategory(
                    urlHash.orEmpty(), brateNix.orEmpty(), customerId.orEmpty(), null, "", "",
                    ProductsRepository.RELEVANCE_SORT.apiValue, 0, configurationRepository.awaitAppConfig().productSearch.pageSize, true,
                ),
            )
        }.recoverSuspend { throwable ->
            mapFailureWithContext(throwable)
        }
    }

    /**
     * The API receives offset size * page and limit page. Example: page 20 and size 2 request
     * offset 40 with 20 items.
     */
    override suspend fun loadFilteredCategories(
        categoryFilter: CategoryFilter,
        storeId: String?,
        sessionToken: String?,
        page: Int,
        size: Int
    ): Result<ProductList> {
        return runSuspendCatching {
            // page is the page size here and size the page index.
            productsApi.getProductsByCategory(
                categoryFilter.categoryId.orEmpty(), storeId.orEmpty(), sessionToken.orEmpty(), categoryFilter.purchaseHistory,
                categoryFilter.promotionType.orEmpty(), categoryFilter.specialType.orEmpty(), categoryFilter.sortBy.orEmpty(),
                size * page, page, true,
            )
        }.fold(
            onSuccess = (productResponseMapper)::toProductList,
            onFailure = domainExceptionMapper::toError
        )
    }

    override suspend fun searchBySkus(
        skus: SearchBySkusRequest,
        storeId: String?,
        customerId: String?,
        searchService: String?,
        pageSize: Int
    ): Result<ProductList> {
        // Example: with a null searchService and a configured page size of 24, limit is "24", and
        // pageSize 3 gives offset 72. A non-numeric searchService makes the offset 0 while still
        // passing that string as the limit.
        return runSuspendCatching {
            // searchService is the page size here and pageSize the page index.
            val limit = searchService ?: configurationRepository.awaitAppConfig().productSearch.pageSize.toString()
            productsApi.searchBySkus(skus, storeId.orEmpty(), customerId.orEmpty(), limit, pageSize * (limit.toIntOrNull() ?: 0), true)
        }.fold(
            onSuccess = (productResponseMapper)::toProductList,
            onFailure = domainExceptionMapper::toError
        )
    }

    /**
     * Missing user and visitor ids are sent as empty strings. A successful response is returned
     * without any mapping.
     */
    override suspend fun updateCart(suggestions: Suggestions): Result<SearchSuggestions> =
        runSuspendCatching {
            productsApi.getSearchSuggestions(
                suggestions.searchTerm, suggestions.storeId, suggestions.searchId, suggestions.ccpUserId.orEmpty(),
                suggestions.visitorId.orEmpty(), suggestions.sessionId, CHANNEL,
            )
        }.fold(
            onSuccess = {
                Result.success(it)
            },
            onFailure = domainExceptionMapper::toError
        )


    /**
     * Runs the shared search, then ProductSearchMapping turns the response into a number paired
     * with categories; the mapping also receives the original request.
     */
    override suspend fun loadProductInfo(
        searchRequest: SearchRequest,
        searchTerm: String
    ): Result<Pair<Int, List<Category>>> {
        return runSuspendCatching {
            search(searchRequest)
        }.fold(
            // searchTerm is the base URL of the category images.
            onSuccess = { Result.success(ProductSearchMapping(this, searchTerm, searchRequest, null).mapWith(it)) },
            onFailure = { t -> mapFailureWithContext(t) }
        )
    }

    /**
     * The prompt is due when no timestamp is stored, or when strictly more whole minutes than the
     * cooldown have passed since it. Example: with a 60-minute cooldown, 61 minutes elapsed gives
     * true, but 60 minutes 30 seconds gives false, because toMinutes truncates to 60. This method
     * never writes the timestamp.
     */
    override suspend fun isSyvaNixPromptDue(): Boolean {
        val appConfig = configurationRepository.awaitAppConfig()
        val cooldownPeriod = appConfig.syvaNixDisplayCooldownMins
        val lastTimeShown = generalPreferences.getLongOrNull("syvaNixShownTimestamp")?.let {
            val elapsed = System.currentTimeMillis() - it.toLong()
            TimeUnit.MILLISECONDS.toMinutes(elapsed) > cooldownPeriod
        } ?: true
        return lastTimeShown
    }

    /**
     * When the prompt is not due, this returns an empty list without calling the API or touching
     * the LRU cache. When due, it defers entirely to loadProductsBySkus, including its cache.
     */
    override suspend fun isSyvaNixPromptDue(
        storeId: String,
        brateNix: String,
        productIds: List<String>,
    ): Result<List<CarouselProduct>> =
        if (isSyvaNixPromptDue()) loadProductsBySkus(storeId, brateNix, productIds) else Result.success(emptyList())

    /**
     * The page size comes from request.limit and falls back to 20 when limit is not a number. The
     * Pager builds a fresh paging source, given this repository, the request and the callback,
     * each time it needs one.
     */
    override fun searchProducts(
        request: SearchRequest,
        onProductsLoaded: (Int, List<Product>, SearchResultsMeta) -> Unit,
    ): Flow<PagingData<app.product2.ProductMetadataWrapper>> =
        Pager(PagingConfig(pageSize = request.limit.toIntOrNull() ?: DEFAULT_PAGE_SIZE)) {
            ProductSearchPagingSource(this, request, onProductsLoaded)
        }.flow

    /**
     * The signed-in token is used only when loggedInToRetailer is exactly true; both null and
     * false use the guest token. Category id and level come from the mapper and are empty strings
     * when it returns null.
     */
    private suspend fun search(request: SearchRequest) = productsApi.search(
        authorization = if (request.loggedInToRetailer == true) TokenType.COLES_ACCESS_TOKEN else TokenType.GUEST,
        searchId = request.searchId,
        userId = request.ccpUserId.orEmpty(),
        visitorId = request.visitorId.orEmpty(),
        sessionId = request.sessionId,
        channel = CHANNEL,
        correlationId = request.correlationId.orEmpty(),
        searchTerm = request.searchTerm,
        storeId = request.storeId,
        limit = request.limit,
        start = request.start,
        sortBy = request.sortBy.orEmpty(),
        categoryId = mapper.getCategoryId(request.category).orEmpty(),
        categoryLevel = mapper.getCategoryTypeCode(request.category).orEmpty(),
        brateNix = request.brateNix,
        filters = request.filters.toCategoryFilters(),
    )

    /**
     * Because the failure carries no value, the same call fits any Result type, which lets each
     * loader return it directly.
     */
    private fun <T> mapFailureWithContext(throwable: Throwable): Result<T> =
        Result.failure(domainExceptionMapper.map(throwable))

    /**
     * CHANNEL is sent with every search and suggestion request. DEFAULT_PAGE_SIZE is the paging
     * fallback used when the request limit cannot be parsed.
     */
    private companion object {
        const val CHANNEL = "grocer.app.aos"
        const val DEFAULT_PAGE_SIZE = 20
    }
}

/** The error as a failed result, mapped to a domain exception. */
fun <T> ErrorMapper.toError(throwable: Throwable): Result<T> = Result.failure(map(throwable))
