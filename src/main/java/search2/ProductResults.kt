/*
 * Supplies the product search code with type aliases, Result helpers that respect coroutine
 * cancellation, and mappers from network responses to results. The response mappers treat the
 * CategoryLookup as a ProductMapper and wrap its output in a successful Result, and the search
 * filters are turned into the request's CategoryFilters.
 */
package search2

import app.parcel4.SuggestionCategory
import app.product.mapping.CategoryLookup
import app.product.mapping.ProductMapper
import app.search5.ProductSearchResult
import carousel.CarouselData
import com.dorredor.android.capp_network.bff_domain.api.models.CarouselResponse
import com.dorredor.android.capp_network.bff_domain.api.models.CategoryFilter
import com.dorredor.android.capp_network.bff_domain.api.models.CategoryFilters
import com.dorredor.android.capp_network.bff_domain.api.models.FilterName
import com.dorredor.android.capp_network.bff_domain.api.models.ProductSearchResponse
import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct
import com.dorredor.android.core_models.search.ProductSearchFilter
import kotlin.coroutines.cancellation.CancellationException

/**
 * ProductList, SearchResults and CategoryDTO all name ProductSearchResult, so values pass between
 * them without conversion.
 */
typealias ProductList = ProductSearchResult
typealias SearchResults = ProductSearchResult
typealias CategoryDTO = ProductSearchResult
typealias ProductLoadData = CarouselData
typealias CarouselProduct = SyvaNixProduct

/** Like runCatching, but a cancelled coroutine stays cancelled. */
inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrowing CancellationException keeps cancellation travelling up the coroutine instead
        // of turning it into a failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/** A failure is replaced by the result [transform] gives for its error. */
inline fun <T> Result<T>.recoverSuspend(transform: (Throwable) -> Result<T>): Result<T> =
    exceptionOrNull()?.let(transform) ?: this

/**
 * The cast throws for a lookup that is not a ProductMapper, and that exception escapes rather than
 * becoming a failure; otherwise the result is always a success.
 */
fun CategoryLookup.toProductCatalog(response: CarouselResponse): Result<CarouselData> =
    Result.success((this as ProductMapper).mapCarousel(response))

/**
 * Same as toProductCatalog; the overload is picked by the response type.
 */
fun CategoryLookup.toProductList(response: CarouselResponse): Result<CarouselData> = toProductCatalog(response)

fun CategoryLookup.toProductList(response: ProductSearchResponse): Result<ProductList> =
    Result.success((this as ProductMapper).mapSearch(response))

/**
 * A second name for the search-response overload above.
 */
fun CategoryLookup.mapToSearchResults(response: ProductSearchResponse): Result<SearchResults> = toProductList(response)

/** Runs one of the repository's decompiled suspend lambdas on [value]. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Any.mapWith(value: Any?): T = (this as suspend (Any?) -> Any?).invoke(value) as T

/** The search filters as the search endpoint takes them: each filter by name, with its value ids. */
fun List<*>.toCategoryFilters(): CategoryFilters = CategoryFilters(
    filterIsInstance<ProductSearchFilter>().map { filter ->
        CategoryFilter(
            when (filter.type) {
                // Each suggestion category picks one filter name, and each value is sent as its id
                // or, when the id is null, its display text; list elements that are not
                // ProductSearchFilter are dropped.
                SuggestionCategory.SPECIAL -> FilterName.SPECIALS
                SuggestionCategory.BOUGHT_BEFORE -> FilterName.BOUGHT_BEFORE
                SuggestionCategory.BRAND -> FilterName.BRAND
                SuggestionCategory.DIETARY -> FilterName.DIETARY
                SuggestionCategory.ALLERGEN -> FilterName.ALLERGEN
            },
            filter.values.map { it.id ?: it.displayText },
        )
    },
)
