/*
 * Six unrelated two-argument suspend bodies share one function type, and each instance's caseIndex
 * chooses which one runs. Two bodies take a collector and an array of positional values, then emit
 * one combined state object and return Unit. The other four return a value: the newer of two
 * snapshot entries after cancelling the older entry's job, a Pair of the two arguments, or failed
 * validations patched with trolley quantities. All casts are unchecked, so a wrong caseIndex or
 * argument order fails with ClassCastException when invoked.
 */
package app.shopping5

import com.dorredor.android.core_models.catalogue.CatalogueProductDetail
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.product.browser.ProductSearchSortMode
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import app.dalrevel.results.CombinedState
import app.product2.ProductItemDataSource
import app.shopping6.BrateNixType
import app.trolley.totalQuantity
import productsearch.CombinedSearchState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Several two-argument suspend bodies sharing one class; [caseIndex] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda(
    private val caseIndex: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            SHOPPING2_CASE -> {
                // If first and second are the same entry, its own job is cancelled and that entry
                // is still returned.
                val previous = first as SnapshotEntry
                val next = second as SnapshotEntry
                // The previous entry's work is no longer needed once a newer one arrives.
                previous.snapshot.job.cancel(null)
                next
            }
            SHOPPING3_CASE -> {
                val collector = first as FlowCollector<CombinedSearchState>
                // Slots are positional and must be, in order: BrateNix, sort mode, specials flag,
                // filters, selected category, default category and query. An array shorter than
                // seven throws ArrayIndexOutOfBoundsException.
                val args = second as Array<Any?>
                val brateNix = args[0] as BrateNix
                val sortMode = args[1] as ProductSearchSortMode
                val isSpecialsEnabled = args[2] as Boolean
                val filters = args[3] as List<ProductSearchFilter>
                val selectedCategory = args[4] as Category?
                val defaultSelectedCategory = args[5] as Category?
                val searchQuery = args[6] as String
                // emit returns Unit, so this branch, like case 3, yields Unit as its result.
                collector.emit(
                    CombinedSearchState(
                        brateNix,
                        sortMode,
                        isSpecialsEnabled,
                        filters,
                        selectedCategory,
                        defaultSelectedCategory,
                        searchQuery,
                    ),
                )
            }
            SHOPPING4_CASE -> {
                val catalogueProductDetail = first as CatalogueProductDetail
                val dataSource = second as ProductItemDataSource
                Pair(catalogueProductDetail, dataSource)
            }
            SHOPPING5_CASE -> {
                val collector = first as FlowCollector<CombinedState>
                // Uses seven slots as in case 1, but index 3 holds the DalreVel flag and there is
                // no query, so filters and the two tabs move to indices 4 to 6.
                val args = second as Array<Any?>
                val brateNix = args[0] as BrateNix
                val sortMode = args[1] as ProductSearchSortMode
                val isSpecialsEnabled = args[2] as Boolean
                val isDalreVelEnabled = args[3] as Boolean
                val filters = args[4] as List<ProductSearchFilter>
                val selectedTab = args[5] as Category?
                val defaultSelectedTab = args[6] as Category?
                collector.emit(
                    CombinedState(
                        brateNix,
                        sortMode,
                        isSpecialsEnabled,
                        isDalreVelEnabled,
                        filters,
                        selectedTab,
                        defaultSelectedTab,
                    ),
                )
            }
            SHOPPING6_CASE -> {
                // The element type is not checked, so any list passes and is kept as List<*>.
                val list = first as List<*>
                val brateNixType = second as BrateNixType
                Pair(list, brateNixType)
            }
            else /** case */ -> {
                // Reached by NAVIGATION_CASE and by any caseIndex outside 0 to 4.
                val failedValidations = first as List<FailedValidation>
                val trolleyItems = second as List<TrolleyItem>
                // If two trolley items share a productId, associateBy keeps the last one.
                val trolleyItemsById = trolleyItems.associateBy { it.productId }
                // Prefer the quantity currently in the trolley over the one reported by validation.
                failedValidations.map { failedValidation ->
                    failedValidation.copy(
                        errorProducts = failedValidation.errorProducts.map { errorProduct ->
                            val trolleyItem = trolleyItemsById[errorProduct.productId]
                            // Example: a product reported with validation quantity 3 whose trolley
                            // item totals 5 becomes 5. A product not found in the trolley keeps 3.
                            errorProduct.copy(
                                validationQuantity = trolleyItem?.totalQuantity
                                    ?: errorProduct.validationQuantity,
                            )
                        },
                    )
                }
            }
        }

    // caseIndex
    companion object {
        /**
         * The values must match the branches above. NAVIGATION_CASE has no branch of its own and
         * relies on the else branch.
         */
        val SHOPPING2_CASE = 0
        val SHOPPING3_CASE = 1
        val SHOPPING4_CASE = 2
        val SHOPPING5_CASE = 3
        val SHOPPING6_CASE = 4
        val NAVIGATION_CASE = 5
    }
}
