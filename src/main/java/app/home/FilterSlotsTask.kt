/*
 * Fetches suggested lists and keeps only current ones that carry every required tag. When nothing
 * is left, or the fetch fails, it reports an empty or error state through onSuccess. Otherwise it
 * inserts a mapped success carousel into the view model.
 */
package app.home

import app.adapter.DiffItem
import app.listsync.ShoppingListRepositoryImpl
import app.listsync.SuggestedListsFetcher
import app.resources.catalog.SuggestedListsCarouselData
import app.state.EmptyState
import app.state.ErrorState
import app.state.SuccessState

class FilterSlotsTask(
    private val viewModel: HomeViewModel,
    private val onSuccess: (Any) -> Unit,
    private val onMapped: (Any) -> DiffItem,
    private val limit: Int?,
    private val sortKey: Pair<*, *>,
    private val filters: List<String>?
) {
    suspend operator fun invoke() {
        // If the repository is not a ShoppingListRepositoryImpl, the cast throws inside
        // runCatching and ends in the ErrorState branch, like a failed fetch.
        runCatching { SuggestedListsFetcher(viewModel.shoppingListRepository as ShoppingListRepositoryImpl).fetch() }.onSuccess { lists ->
            val filtered = lists.filter { list ->
                list.isCurrent() && (filters == null || list.tags.containsAll(filters))
            }
            // A null filter list admits every current list, and so does an empty one, because
            // containsAll of nothing is true.
            if (filtered.isEmpty()) {
                onSuccess.invoke(EmptyState())
            } else {
                // A null limit keeps every match; for example, limit 3 with 5 matches keeps the
                // first 3.
                val listParam= if (limit != null) filtered.take(limit) else filtered
                val carousel = SuggestedListsCarouselData(listParam)
                val state = SuccessState(carousel)
                // sortKey.first must be a Number, and its Int value is the insert position;
                // onSuccess is not called on this path.
                viewModel.insertItem(onMapped.invoke(state), (sortKey.first as Number).toInt())
            }
        }.onFailure {
            onSuccess.invoke(ErrorState(it.message))
        }
    }
}
