package app.ellezo

import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.SimilarBrameFen
import app.product2.ProductItemDataSource
import app.search.ListItemEntry
import app.search5.ProductSearchResult
import search.SearchDelegatesFactory

// The product rows of the category screen, built by the delegate factory. Each function gives
// the rows to add to items and drops from items the rows that the factory's new list leaves out
// (the load-more row), so `items += ...` leaves items equal to that list.

internal fun SearchDelegatesFactory.createLoadingItems(items: ArrayList<ListItemEntry>): List<ListItemEntry> =
    items.replacedBy(addSearchErrorItemRetryable(items))

internal fun SearchDelegatesFactory.createErrorItems(items: ArrayList<ListItemEntry>): List<ListItemEntry> =
    items.replacedBy(addSearchErrorItem(items))

internal fun SearchDelegatesFactory.createProductItems(
    result: ProductSearchResult,
    loadedCount: Int,
    dataSource: ProductItemDataSource?,
    isGuest: Boolean,
    selectedProductId: Long?,
    similarProductIds: Set<Long>,
): List<ListItemEntry> =
    SearchDelegatesFactory.buildSearchResultItems(result, loadedCount, dataSource.orEmpty(), isGuest, selectedProductId, similarProductIds)
        .filterIsInstance<ListItemEntry>()

internal fun SearchDelegatesFactory.appendProductItems(
    items: ArrayList<ListItemEntry>,
    result: ProductSearchResult,
    loadedCount: Int,
    dataSource: ProductItemDataSource?,
    isGuest: Boolean,
    selectedProductId: Long?,
    similarProductIds: Set<Long>,
): List<ListItemEntry> = items.replacedBy(
    SearchDelegatesFactory.appendSearchResults(items, result, loadedCount, dataSource.orEmpty(), isGuest, selectedProductId, similarProductIds),
)

internal fun ProductSearchAnalytics.trackBrowseProductsError(categoryName: String) = trackBrowseError(categoryName)

internal fun ShopSimilarTracker.trackShopSimilarError(sourcePage: String, product: SimilarBrameFen, atPosition: Int?, errorMessage: String) =
    trackShopSimilarError(sourcePage, product, atPosition, errorMessage)

private fun ProductItemDataSource?.orEmpty() = this ?: ProductItemDataSource(null, emptyList<Any>(), emptyList<Any>())

private fun ArrayList<ListItemEntry>.replacedBy(replacement: List<*>): List<ListItemEntry> {
    val rows = replacement.filterIsInstance<ListItemEntry>()
    retainAll(rows.toSet())
    return rows.drop(size)
}
