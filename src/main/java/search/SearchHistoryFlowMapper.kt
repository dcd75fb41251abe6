/*
 * Collects values on behalf of a SearchViewModel and emits to the wrapped source collector. The
 * mode is chosen by kind. A query string is passed on only when storeSearchUseCase.isLimitReached
 * returns true. A history list first clears the shared locality selection and resets the shared
 * view model, then becomes a list of display items.
 */
@file:Suppress("UNCHECKED_CAST")

package search

import app.config.values.SearchHistoryDisplayItem
import app.config.values.TextKeyTask
import app.config.values.TextValueTask
import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.FlowCollector

// kind 0 forwards queries the use case accepts; otherwise maps search history to display items
class SearchHistoryFlowMapper(
    val source: FlowCollector<Any?>,
    val target: SearchViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (target.storeSearchUseCase.isLimitReached(value as String)) source.emit(value = value)
            else -> {
                val history = value as List<StoreSearchHistoryItem>
                target.searchSharedViewModel.selectedLocality.value = null
                target.searchSharedViewModel.reset()
                val context = target.adapterDelegateFactory.context
                val items = ArrayList<Any>()
                // The nearby-locations entry is added every time, so an empty history still emits
                // a one-element list.
                items.add(element = TextValueTask(context.getString(R.string.click_collect_search_nearby_locations)))
                // The title is added only when history exists, so two history items give nearby,
                // title, item, item.
                if (history.isNotEmpty()) {
                    items.add(TextKeyTask(context.getString(R.string.search_history_title_text)))
                    val historyItems = history.map { item -> SearchHistoryDisplayItem(item = item) }
                    items.addAll(historyItems)
                }

                source.emit(value = items)
            }
        }
    }
}
