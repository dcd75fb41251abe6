package productsearch

import android.os.Parcelable
import com.dorredor.android.core_models.search.ProductSearchFilter

/**
 * The filters offered on the sort screen: the response's filters, each with any selected value that
 * the response no longer lists, then the selected filters of types the response lacks.
 */
fun combineFilters(available: List<*>, selected: List<*>): List<Parcelable> {
    val selectedFilters = selected.filterIsInstance<ProductSearchFilter>()
    val availableFilters = available.filterIsInstance<ProductSearchFilter>()
    val combined = availableFilters.map { filter ->
        val chosen = selectedFilters.filter { it.type == filter.type }.flatMap { it.values }
        ProductSearchFilter(filter.type, filter.values + chosen.filter { it !in filter.values })
    }
    return combined + selectedFilters.filter { chosen -> availableFilters.none { it.type == chosen.type } }
}
