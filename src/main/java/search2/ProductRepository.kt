package search2

import androidx.collection.LruCache
import api.ProductApi
import app.product.mapping.CategoryLookup
import app.error.ErrorMapper
import app.home.HomePageRequest
import app.parcel4.SearchRequest
import app.parcel4.Suggestions
import app.text.EnvironmentConfig
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.product.carousel.CarouselRequest
import com.dorredor.android.core_models.search.results.SearchBySkusRequest
import com.dorredor.android.core_models.shopping_mode.BrateNix
import appconfig.ConfigurationRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger2
import prefs.GeneralPreferences
import prefs.getLongOrNull

/**
 * A single instance serves the whole graph, so the cache is shared by every caller.
 */
@ContributesBinding(AppGraph::class)
@Inject
@SingleIn(AppGraph::class)
class ProductRepository(
    private val productsApi: ProductApi,
    private val productResponseMapper: CategoryLookup,
    private val domainExceptionMapper: ErrorMapper,
    private val generalPreferences: GeneralPreferences,
    private val json: EnvironmentConfig,
    private val logger: Logger2,
    private val configurationRepository: ConfigurationRepository,
) : ProductsRepository {
    private var cachedItems: List<CarouselProduct>? = null
    private val _productState = MutableStateFlow(ProductsRepository.RELEVANCE_SORT)
    val productStateFlow = _productState.asStateFlow()
    private val _carouselState = MutableStateFlow(ProductsRepository.FREQUENTLY_PURCHASED_SORT)
    val carouselStateFlow = _carouselState.asStateFlow()


    /**
     * Holds at most 5 results; adding a sixth evicts the least recently used key.
     */
    private val productCache = LruCache<SyvaNixResponseKey, List<CarouselProduct>>(5)

    override suspend fun loadProducts(
        storeId: String,
        category: String,
        page: Int,
        pageSize: Int,
        sort: Int,
    ): Result<ProductLoadData> = runSuspendCatching {
        productsApi.searchByCategory(
            storeId = storeId,
            sessionToken = null,
            category = category,
            categoryId = null,
            offset = page * pageSize,
            limit = pageSize,
            filter = sort,
        )
    }.fold(
        onSuccess = productResponseMapper::toProductCatalog,
        onFailure = domainExceptionMapper::toError,
    )

    override suspend fun loadProductsForBrateNix(
        storeId: String,
        brateNix: BrateNix,
        sessionToken: String?,
        homePageRequest: HomePageRequest,
    ): Result<ProductLoadData> = runSuspendCatching {
        productsApi.getHomePageCategories(
            storeId = storeId,
            brateNix = brateNix,
            request = homePageRequest,
        )
    }.fold(
        onSuccess = { it.toCategories(sessionToken, brateNix) },
        onFailure = { throwable ->
            mapFailureWithContext(throwable)
        },
    )

    override suspend fun loadSearchResults(
        query: String,
        categoryId: String?,
        storeId: String,
    ): Result<ProductList> = runSuspendCatching {
        productsApi.getProductsBySearchString(
            query = query,
            offset = categoryId,
            limit = storeId,
        )
    }.fold(
        onSuccess = productResponseMapper::toProductList,
        onFailure = domainExceptionMapper::toError,
    )

    override suspend fun loadRecommendations(
        storeId: String,
        ageRestricted: String?,
        query: String,
    ): Result<ProductList> = runSuspendCatching {
        productsApi.getRecommendedProducts(
            storeId = storeId,
            ageRestricted = ageRestricted,
            query = query,
        )
    }.fold(
        onSuccess = productResponseMapper::toProductList,
        onFailure = { throwable ->
            mapFailureWithContext(throwable)
        },
    )

    override suspend fun loadProductsBySkus(
        storeId: String,
        sessionToken: String?,
        productIds: List<String>,
    ): Result<List<CarouselProduct>> {
        // A cached result is served once and then dropped from the cache
        val mCacheKey = SyvaNixResponseKey(
            storeId,
            sessionToken,
            productIds
        )
        // Served from the cache only after a successful fetch stored it. Removing the entry means
        // a second identical call goes back to the network.
        productCache.get(mCacheKey)?.let {
            productCache.remove(mCacheKey)
            return Result.success(it)
        }

        // Null entries are skipped and a null product list gives an empty list. Even an empty
        // result is cached for the next identical call.
        return runSuspendCatching {
            productsApi.productsByIds(
                productIds,
                storeId = storeId,
                sessionToken = sessionToken
            )
        }.fold(
            onSuccess = { products ->
                val result = products.products?.mapNotNull { prod ->
                    prod?.let {
                        (prod as ProductDTO).convertToProduct()
                    }
                } ?: emptyList()
                productCache.put(
                    mCacheKey,
                    result,
                )
                result
            },
            onFailure = { t -> mapFailureWithContext(t) },
        )
    }

    override suspend fun loadPromotions(searchRequest: SearchRequest): Result<SearchResults> {
        return runSuspendCatching {
            productsApi.promotions(searchRequest)
        }.fold(
            onSuccess = productResponseMapper::mapToSearchResults,
            onFailure = domainExceptionMapper::toError
        )
    }

    override suspend fun loadStockLevels (previousStock: Long, productId: String, storeId: String): Result<AvailabilityRuleResponse?> {
        return runSuspendCatching {
            productsApi.checkStockLevels(storeId, productId, previousStock)
        }.fold(
            onSuccess = {
                productResponseMapper.otpToAvailabilityRuleResponse(
                    it.otpAlternatives, it.outOfStock, it.dispatchDate
                )
            },
            onFailure = domainExceptionMapper::toError
        )
    }

    override suspend fun loadSubstitutions(
        storeId: String?,
        searchService: String,
        customerId: String?,
        searchQuery: String?,
        categoryId: String?,
        traceId: String?
    ): Result<ProductList> {
        return runSuspendCatching {
            productsApi.getSubstituteBySearchString(
                storeId, searchService, customerId, searchQuery, categoryId, null, traceId
            )
        }.fold(
            onSuccess = productResponseMapper::toProductList,
            onFailure = domainExceptionMapper::toError
        )
    }

    override suspend fun loadCarousel(
        options: CarouselRequest,
        storeId: String?,
        customerId: String?,
        requestToken: String?
    ): Result<ProductList> {
        return runSuspendCatching {
            productsApi.getCarouselProducts(options, storeId, customerId, requestToken)
        }.fold(
            onSuccess = productResponseMapper::toProductList,
            onFailure = domainExceptionMapper::toError
        )
    }

    override suspend fun loadCategories(
        brateNix: String?,
        customerId: String?,
        urlHash: String?
    ): Result<CategoryDTO?> {
        return runSuspendCatching {
            // Unlike the fold-based loaders, a successful response is returned as it is, with only
            // failures mapped.
            productsApi.getCategories(brateNix, customerId, urlHash)
        }.recoverSuspend { throwable ->
            mapFailureWithContext(throwable)
        }
    }

    override suspend fun loadFilteredCategories(
        categoryFilter: CategoryFilter,
        storeId: String?,
        sessionToken: String?,
        page: Int,
        size: Int
    ): Result<ProductList> {
        return runSuspendCatching {
            productsApi.getFilteredCategories(categoryFilter, storeId, sessionToken, page, size)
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
        return runSuspendCatching {
            productsApi.searchBySkus(skus, storeId, customerId, searchService, pageSize)
        }.fold(
            onSuccess = (productResponseMapper)::toProductList,
            onFailure = domainExceptionMapper::toError
        )
    }

    override suspend fun updateCart(suggestions: Suggestions): Result<Unit> =
        runSuspendCatching {
            // The log line sits inside runSuspendCatching, so a failure while serialising or
            // logging becomes a failed Result and the cart call is never made.
            logger.logBreadcrumb(message = "sending substitution request ${json.toJson(suggestions)}", category = LogCategory.User, type = BreadcrumbType.Debug)
            // The response body is discarded, and success is reported as Unit.
            productsApi.updateCart(suggestions)
        }.fold(
            onSuccess = {
                Result.success(Unit)
            },
            onFailure = domainExceptionMapper::toError
        )


    override suspend fun loadProductInfo(
        searchRequest: SearchRequest,
        searchTerm: String
    ): Result<ProductInfoResponse?> {
        return runSuspendCatching {
            // A null response or a response without a product gives a successful null, not a
            // failure.
            productsApi.getProductInfo(searchRequest)
        }.fold(
            onSuccess = { it ->
                it?.product?.let {
                    // Only an explicit true counts; a null originUnknown is treated as false.
                    val origin = it.originUnknown == true
                    val search = productResponseMapper.otpToProductInfo(
                        it,
                        searchTerm,
                        searchRequest.bannerCode == "BWS",
                        origin
                    )
                    productResponseMapper.otpToProductInfoResponse(search)
                }
            },
            onFailure = { t -> mapFailureWithContext(t) }
        )
    }

    override suspend fun isSyvaNixPromptDue(): Boolean {
        val appConfig = configurationRepository.awaitAppConfig()
        val cooldownPeriod = appConfig.syvaNixDisplayCooldownMins
        // With no stored timestamp, the prompt is always due. toMinutes truncates, so with a
        // 60-minute cooldown an elapsed 60m59s counts as 60 and is not due, but 61m is due.
        val lastTimeShown = generalPreferences.getLongOrNull("syvaNixShownTimestamp")?.let {
            // If the device clock moves behind the stored time, elapsed is negative and the prompt
            // stays not due until the clock passes it again.
            val elapsed = System.currentTimeMillis() - it.toLong()
            TimeUnit.MILLISECONDS.toMinutes(elapsed) > cooldownPeriod
        } ?: true
        return lastTimeShown
    }
}
