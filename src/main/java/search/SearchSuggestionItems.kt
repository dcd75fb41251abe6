package search

import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem
import com.dorredor.android.core_models.store.search.suggestions.Locality

/** A suggestion row: the typed term and one matching locality. */
internal fun SearchSuggestionItem(query: String, locality: Locality) =
    app.config.values.SearchSuggestionItem(query, locality)

/** A row of the search history. */
internal fun SearchHistoryDisplayItem(item: StoreSearchHistoryItem) =
    app.config.values.SearchHistoryDisplayItem(item)
