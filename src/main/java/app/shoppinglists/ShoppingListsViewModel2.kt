/*
 * Holds the suggested-lists screen state. It fetches lists through SuggestedListsFetcher, keeps
 * only the current ones, and stores a failure as UiFailure after mapping it with
 * domainExceptionMapper. Navigation events go out one by one through a channel that is exposed as
 * events. uiState combines the fetched state with isLoading and is shared in viewModelScope only
 * while subscribed, starting at LoadingState(false).
 */
package app.shoppinglists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listsync.ShoppingListRepository
import app.list.model.SuggestedList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import app.locationtracking.SlotList
import app.listsync.ShoppingListRepositoryImpl
import app.listsync.SuggestedListsFetcher
import kotlinx.coroutines.flow.SharingStarted
import app.analytics.products.ErrorDisplayTracker

class ShoppingListsViewModel2(
    private val shoppingListRepository: ShoppingListRepository,
    private val listsAnalytics: ErrorDisplayTracker,
): ViewModel() {

    val isLoading = MutableStateFlow(false)
    private val state = MutableStateFlow<SlotList>(LoadingState(false))
    /**
     * A true isLoading masks any result. For example, LoadedResult(lists) with isLoading true
     * gives LoadingState(true), and setting isLoading back to false shows LoadedResult(lists)
     * again.
     */
    val uiState = combine(state, isLoading) {
            state, loading ->
        if (loading) LoadingState(true) else state
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(TimeoutConstants.timeoutMillis),
        LoadingState(false)
    )

    private val eventChannel = Channel<ShoppingListEvent>()
    val events = eventChannel.receiveAsFlow()

    fun refreshLists(forceSync: Boolean) {
        // A fetch starts when forced or when no loaded, non-empty list is held. An empty
        // LoadedResult, a LoadingState or a UiFailure therefore all lead to a fetch, while a
        // loaded list with items is kept unless forceSync is true.
        val lists = (state.value as? LoadedResult<*>)?.data as? List<*>
        if (lists.isNullOrEmpty() || forceSync) {
            viewModelScope.launch { fetchShoppingLists() }
        }
    }

    fun selectList(listId: String, reminderId: String?) {
        isLoading.value = false
        viewModelScope.launch { saveList(listId, reminderId) }
    }

    private suspend fun saveList(listId: String, reminderId: String?) {
        listsAnalytics.trackBuyBreadList()
        eventChannel.send(NavigateToSuggestedListDetails(listId, reminderId))
    }

    private suspend fun fetchShoppingLists() {
        state.value = LoadingState(false)
        runCatching { SuggestedListsFetcher(shoppingListRepository as ShoppingListRepositoryImpl).fetch() }.fold(
            onSuccess = { lists ->
                state.value = LoadedResult(lists.filter { list -> list.isCurrent })
            },
            onFailure = { error ->
                state.value = UiFailure((shoppingListRepository as ShoppingListRepositoryImpl).domainExceptionMapper.toDomainException(error))
            }
        )
    }
}
