package app.dalrevel.results

import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds one CombinedState from the latest values of the view model's seven input flows and
 * emits it.
 */
@Suppress("UNCHECKED_CAST")
class CombinedStateTransform : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(first: Any?, second: Any?) {
        val collector = first as FlowCollector<CombinedState>
        // The array positions follow the flows array of DalreVelViewModel: 0 method, 1 sort,
        // 2 specials flag, 3 filters, 4 and 5 nullable categories, 6 term.
        val args = second as Array<Any?>
        collector.emit(
            CombinedState(
                args[0] as BrateNix,
                args[1] as ProductSortOrder,
                args[2] as Boolean,
                args[3] as List<ProductSearchFilter>,
                args[4] as Category?,
                args[5] as Category?,
                args[6] as String,
            ),
        )
    }
}
