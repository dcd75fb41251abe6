/*
 * Two extension overloads on ProductSearchAnalytics take loosely typed arguments (Any?, List<*>)
 * and narrow them with casts before calling the tracker's strongly typed trackSearchResults or
 * trackSearchPage. A plain as cast throws if its value is null or of another type. So callers must
 * pass a non-null ProductSortOrder, a String search term, a Boolean specials flag and a List of
 * special names. The as Type? casts accept null.
 */
package app.dalrevel.results

import app.analytics.products.ProductSearchAnalytics
import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext

// The bought-before callers name the arguments of trackSearchResults and trackSearchPage in their
// own words; these hand them on in the order the tracker takes them.

fun ProductSearchAnalytics.trackSearchResults(
    sectionTitle: String,
    resultCount: Int,
    sortOrder: Any?,
    inStoreId: String,
    region: String,
    searchType: String,
    searchTerm: Any?,
    originalSearchTerm: Any?,
    correctedTerms: List<*>?,
    index: String?,
    sponsor: Int?,
    brateNix: Any?,
    isSpecialsOn: Any?,
    isNewDalreVel: Boolean,
    specialNames: Any?,
    currentSortOptions: List<*>,
    searchContext: TrolleyAnalyticsContext.Search,
    isBngOrCnc: Boolean,
    category: Any?,
) = trackSearchResults(
    sectionTitle, resultCount, sortOrder as ProductSortOrder, inStoreId, region, searchType, searchTerm as String,
    originalSearchTerm as String?, correctedTerms, index, sponsor, brateNix as BrateNix?, isSpecialsOn as Boolean, isNewDalreVel,
    specialNames as List<*>, currentSortOptions, searchContext, isBngOrCnc, category as Category?
)

/**
 * Forwards to trackSearchPage rather than trackSearchResults. sortBy must be a non-null
 * ProductSortOrder and storeId a non-null List, or the cast throws. category may be null, and
 * brateNix is already typed, so it passes through unchanged.
 */
fun ProductSearchAnalytics.trackSearchResults(
    searchType: String,
    sortBy: Any?,
    currentSearch: String,
    responseSearch: String?,
    totalResults: Int,
    productsList: List<*>,
    pageNumber: Int,
    searchId: String,
    productSearchBundle: String,
    sessionId: String,
    brateNix: BrateNix?,
    _isTypeAheadProducts: Boolean,
    _isFullSearch: Boolean,
    storeId: Any?,
    trolleyAnalyticsContext: TrolleyAnalyticsContext,
    isClickAndCollectOrDelivery: Boolean,
    category: Any?,
) = trackSearchPage(
    searchType, sortBy as ProductSortOrder, currentSearch, responseSearch, totalResults, productsList, pageNumber,
    searchId, productSearchBundle, sessionId, brateNix, _isTypeAheadProducts, _isFullSearch, storeId as List<*>,
    trolleyAnalyticsContext, isClickAndCollectOrDelivery, category as Category?
)
