/*
 * Provides category lookup and category-scoped product searches for the current shopping method,
 * delegating all fetching to the products repository. The categories property reads the concrete
 * repository's cache, or decodes a stored JSON list when nothing is cached, and findCategory
 * searches that tree. loadProducts and searchProducts both run on the app dispatcher, collect
 * session, user and analytics ids, await the app config for the base URL and hand a request to the
 * products repository. searchProducts skips the request entirely when it has no flags, filters or
 * term, and answers from the root category tree instead.
 */
package app.coroutine2

import analytics2.IdentityAnalytics
import appconfig.ConfigurationRepository
import app.engine2.DispatcherProvider
import app.parcel4.SearchRequest
import app.parcel4.SuggestionCategory
import app.product2.ProductSearchHeaderIds
import app.profile.ProfileRepository
import search2.ProductsRepository
import app.search2.ProductsRepositoryImpl
import app.session2.SessionIdHolder
import app.shopping4.BrateNixRepository
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import java.util.UUID

class CategoryRepository(
    private val productsRepository: ProductsRepository,
    private val brateNixRepository: BrateNixRepository,
    private val configurationRepository: ConfigurationRepository,
    private val identityAnalytics: IdentityAnalytics,
    private val profileRepository: ProfileRepository,
    private val sessionHandler: SessionIdHolder,
    private val dispatcherProvider: DispatcherProvider,
) : CategoriesDataSource {

    // Cached categories, or the ones kept in local storage when nothing is cached yet.
    val categories: List<Category>
        get() {
            // The cast requires the injected ProductsRepository to be a ProductsRepositoryImpl,
            // since the cache, storage, json and errorReporter members are read from it.
            val repository = productsRepository as ProductsRepositoryImpl
            return repository.categoriesCache ?: run {
                var stored: List<Category> = emptyList()
                // A missing key leaves the result empty, and any read or decode error is reported
                // and also yields an empty list rather than propagating.
                try {
                    val json = repository.storage.getString("categories")
                    val list = if (json != null) {
                        repository.json.decodeFromString(ListSerializer(Category.serializer()), json)
                    } else {
                        null
                    }
                    if (list != null) {
                        stored = list
                    }
                } catch (e: Throwable) {
                    repository.errorReporter.report(e)
                }
                stored
            }
        }

    /**
     * When nothing is cached, each call goes through the categories getter and may read and decode
     * storage again.
     */
    override fun findCategory(categoryId: String): Category? =
        findCategoryIn(categoryId, categories)

    override suspend fun loadProducts() = withContext(dispatcherProvider.app) {
        val brateNix = brateNixRepository.currentMethod()
        val appConfig = configurationRepository.awaitAppConfig()
        val state = appConfig.urls.base
        // The app config is awaited before this check, so a missing method still waits for the
        // config before returning the failure.
        if (brateNix == null) {
            return@withContext Result.failure(UnknownError("We should always have shopping method set"))
        }
        productsRepository.loadProductsForBrateNix(
            brateNix = brateNix.value(),
            method = brateNix,
            base = state,
            headers = ProductSearchHeaderIds(
                UUID.randomUUID().toString(),
                sessionHandler.sessionId,
                profileRepository.getUserId(),
                identityAnalytics.getExperienceCloudId().id
            )
        )
    }

    override suspend fun searchProducts(
        category: Category,
        specialOnly: Boolean,
        dalreVelOnly: Boolean,
        filters: List<ProductSearchFilter>,
        rootCategory: Category,
        prefix: String,
        searchTerm: String?,
    ): Result<Pair<Int, List<Category>>> = withContext(dispatcherProvider.app) {
        // This path makes no request. An empty string is not null, so it still reaches the search
        // below. Example: the matching category has subcategories with counts 3, 0 and 5, which
        // gives (8, [first, third]). No match gives (0, empty list).
        if (specialOnly.not() && dalreVelOnly.not() && filters.isEmpty() && searchTerm == null) {
            val total = rootCategory.allCategories.firstOrNull { it.id == category.id }
                ?.subCategories
                ?.filter { it.productCount > 0 }
            return@withContext Result.success(
                (total?.sumOf { it.productCount } ?: 0) to (total ?: emptyList())
            )
        }

        // A null or blank term becomes "*", which happens when only flags or filters triggered the
        // search.
        val queryTerm = searchTerm.takeUnless { it.isNullOrBlank() } ?: "*"
        val sessionId = sessionHandler.sessionId
        val userId = profileRepository.getUserId()
        val analyticsId = identityAnalytics.getExperienceCloudId().id
        // Unlike loadProducts, a missing method is not a failure here; the store id just becomes
        // empty.
        val brateNix = brateNixRepository.currentMethod()?.value() ?: ""

        // The filter order is SPECIAL, then BOUGHT_BEFORE, then the caller's filters in their
        // given order.
        val newFilters = buildList {
            if (specialOnly) {
                add(ProductSearchFilter(SuggestionCategory.SPECIAL, mutableListOf()))
            }

            if (dalreVelOnly) {
                add(ProductSearchFilter(SuggestionCategory.BOUGHT_BEFORE, mutableListOf()))
            }

            if (filters.isNotEmpty()) {
                addAll(filters)
            }
        }


        val request = SearchRequest(
            searchId = prefix,
            searchTerm = queryTerm,
            sessionId = sessionId,
            ccpUserId = userId,
            visitorId = analyticsId,
            storeId = brateNix,
            filters = newFilters,
            category = category,
            correlationId = "",
            brateNix = brateNixRepository.savedBrateNix()?.value() ?: "",
            start = "1",
            limit = "1",
            sortBy = null,
            loggedInToRetailer = profileRepository.isProfileComplete()
        )

        val appConfig = configurationRepository.awaitAppConfig()
        // Only the returned categories lose entries with zero products. The count passes through
        // unchanged, and a failed Result passes through map untouched.
        return@withContext productsRepository.loadProductInfo(request, appConfig.urls.base)
            .map { (count, items) ->
                count to items.filter { it.productCount > 0 }
            }
    }

    companion object {
        /**
         * Checks every entry at the current level before recursing into each entry's subCategories
         * in order, so the shallowest match in the first branch to contain one wins. Example: for
         * an id that sits only under the second top-level entry's children, the top-level scan
         * fails, the first subtree returns null, and then the second subtree matches. A null list
         * or no match returns null.
         */
        fun findCategoryIn(
            categoryId: String,
            categories: List<Category>?,
        ): Category? {
            categories?.firstOrNull { it.id == categoryId }?.let { return it }

            categories?.forEach { category ->
                findCategoryIn(categoryId, category.subCategories)?.let { return it }
            }

            return null
        }
    }
}
