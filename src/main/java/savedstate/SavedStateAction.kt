package savedstate

import com.dorredor.android.store.search.suggestions.ui.StoreSearchSuggestionsFragment

/**
 * Observer of the store suggestions screen's saved search term (kind 8, the only kind built): the
 * term is kept as the last query and drives the suggestion search.
 */
class SavedStateAction(private val kind: Int, private val fragment: StoreSearchSuggestionsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val term = value?.toString()
        fragment.viewModel.lastQuery = term
        fragment.viewModel.queryState.value = term ?: ""
    }
}
