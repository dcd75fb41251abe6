/*
 * Adapts values arriving from two different upstream flows before passing them on, with the kind
 * chosen at construction deciding how each value is read.
 */
package app.search8

import app.screen.tag.ScreenKey
import app.searchhistory.SearchHistoryDisplayItem
import com.dorredor.android.core_models.search.search_history.ProductSearchHistoryItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 forwards search terms that are long enough; any other kind turns the
 * search history into list items (or null when there is none) and forwards them.
 */
class SearchListFlow(
    private val source: FlowCollector<Any?>,
    private val viewModel: ProductSearchViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a String makes this cast throw; short terms are dropped
                // without any emit.
                if (viewModel.productSearchUseCase.isSearchTermLongEnough(value as String)) {
                    source.emit(value)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val historyList = value as List<ProductSearchHistoryItem>
                val factory = viewModel.adapterDelegatesFactory
                val items: List<Any>? = if (historyList.isNotEmpty()) {
                    // The header goes first, then one row per history item: three items give four
                    // entries.
                    mutableListOf<Any>(
                        ScreenKey(title = factory.context.getString(R.string.search_history_title_text)),
                    ).apply {
                        historyList.forEach { add(SearchHistoryDisplayItem(it)) }
                    }
                } else {
                    // Null rather than an empty list lets downstream code tell that there is no
                    // history.
                    null
                }
                source.emit(items)
            }
        }
    }
}
