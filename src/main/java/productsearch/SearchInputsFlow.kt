package productsearch

import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The search inputs of [ProductSearchViewModel] combined into one [CombinedSearchState]; the
 * array order is the constructor's (shopping method, sort, specials, bought before, filters,
 * category, filtered category).
 */
class SearchInputsFlow(private val flows: Array<Flow<*>>) : Flow<CombinedSearchState> {
    override suspend fun collect(collector: FlowCollector<CombinedSearchState>) {
        combine(flows.map { it as Flow<Any?> }) { args ->
            CombinedSearchState(
                args[0] as BrateNix,
                args[1] as ProductSortOrder,
                args[2] as Boolean,
                args[3] as Boolean,
                args[4] as List<*>,
                args[5] as Category?,
                args[6] as Category?,
            )
        }.collect(collector)
    }
}
