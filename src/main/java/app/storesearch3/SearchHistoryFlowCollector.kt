/*
 * Wraps a downstream FlowCollector and picks its behaviour by variant. Variant 0 treats each value
 * as a search term and forwards it only when the use case's isLimitReached returns true. Any other
 * variant treats the value as a list of StoreSearchHistoryItem, clears the shared selected
 * locality, and emits a list made of a nearby-stores entry, an optional UnitValueTask and a titled
 * history section. A value of the wrong type for the variant fails its cast with
 * ClassCastException.
 */
package app.storesearch3

import app.onboarding5.ShoppingReason
import app.config.values.SearchHistoryDisplayItem
import app.config.values.TextKeyTask
import app.config.values.TextValueTask
import app.config.values.UnitValueTask
import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Variant 0 passes on only the search terms accepted by the use case; any other variant
 * turns the search history into the store search list items.
 */
class SearchHistoryFlowCollector(
    val upstream: FlowCollector<Any?>,
    val owner: StoreSearchSuggestionsViewModel,
    val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val term = value as String
                if (owner.storeSearchUseCase.isLimitReached(term)) {
                    upstream.emit(value)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val termList = value as List<StoreSearchHistoryItem>
                owner.storeSearchSharedViewModel.selectedLocality.value = null

                val config = owner.storeSearchSharedViewModel.getStoreSearchBundle()
                val delegateFactory = owner.adapterDelegatesFactory

                val unit = ArrayList<Any>()
                val context = delegateFactory.context
                val item = TextValueTask(context.getString(R.string.store_search_nearby_stores))
                unit.add(item)
                // During onboarding the UnitValueTask is left out.
                if (config.context != ShoppingReason.ONBOARDING) {
                    unit.add(UnitValueTask())
                }

                // With empty history the title is left out too. For example, two history items
                // outside onboarding give five entries: nearby, UnitValueTask, title and two
                // history rows.
                if (!termList.isEmpty()) {
                    val found =
                        TextKeyTask(context.getString(R.string.search_history_title_text))
                    unit.add(found)
                    for (item2 in termList) {
                        val historyItem = SearchHistoryDisplayItem(item2)
                        unit.add(historyItem)
                    }
                }
                upstream.emit(unit)
            }
        }
    }
}
