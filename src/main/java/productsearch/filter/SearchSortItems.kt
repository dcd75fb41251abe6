package productsearch.filter

import app.metadata.CommonUtils
import app.product.sort.ProductListMode
import app.product.sort.SortOptionItem

/**
 * The sort options of a product search for the saved shopping method (kind 8 of the merged
 * DispatchLambda, moved here).
 */
class SearchSortItems(private val factory: SearchResultsViewModelFactory) : () -> List<SortOptionItem> {
    override fun invoke(): List<SortOptionItem> =
        CommonUtils.buildSortModeItems(factory.cartRepository.savedBrateNix(), ProductListMode.SEARCH)
}
