package productsearch

import app.analytics.products.ProductSearchAnalytics
import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext

// The search results callback names the arguments of trackSearchPage in its own words; this hands
// them on in the order the tracker takes them.
fun ProductSearchAnalytics.trackSearchPage(
    searchMethod: String,
    sortOrder: Any?,
    query: String,
    typedTerm: String?,
    search: Int,
    products: List<*>,
    position: Int,
    searchId: String,
    productSearchType: String?,
    sessionId: String,
    brateNix: BrateNix?,
    inStoreOnly: Boolean,
    isFirstPage: Boolean,
    selectedFilters: Any?,
    pageType: TrolleyAnalyticsContext,
    velraLixAvailable: Boolean,
    currentCategory: Any?,
) = trackSearchPage(
    searchMethod, sortOrder as ProductSortOrder, query, typedTerm, search, products, position, searchId,
    productSearchType, sessionId, brateNix, inStoreOnly, isFirstPage, selectedFilters as List<*>, pageType,
    velraLixAvailable, currentCategory as Category?
)
