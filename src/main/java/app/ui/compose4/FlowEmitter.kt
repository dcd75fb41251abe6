/*
 * Adapts values delivered to many kinds of receivers. Some write Compose state or append to
 * collections, some send on channels, and some trigger navigation or messages in fragments. The
 * last function registers refresh-aware observation entries for shopping lists.
 */
package app.ui.compose4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dorredor.android.feedback.ui.FeedbackFragment
import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment
import com.dorredor.android.dortatia.R
import java.util.concurrent.Callable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend inline fun MutableState<Boolean>.emitValue(value: Boolean) {
    this.value = value
}

fun androidx.compose.ui.platform.t1_2.emitValue(value: Float) {
    a.h(value)
}

/**
 * Each emitted value goes to channel.send, so emit suspends until the channel accepts it.
 */
class ChannelCollector(val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(value)
    }
}

fun SignalChannel.emitValue(value: Unit) {
    offer(value)
}

fun androidx.paging.compose.e_2.emitValue(value: CombinedLoadStates) {
    d.value = value
}

/**
 * Discards the value. Only scrollToValue below passes a page to scrollTo.
 */
fun PagerStateHolder.emitValue(value: Int) = Unit

suspend fun PagerStateHolder.scrollToValue(value: Int) {
    scrollTo(value)
}

fun MutableIntState.emitValue(value: Int) {
    intValue = value
}

/**
 * The Unit value carries nothing, and each call sends exactly one LoadCompleted event.
 */
suspend fun ShoppingListViewModel.emitValue(value: Unit) {
    events.send(ShoppingListEvent.LoadCompleted)
}

/**
 * reload runs in its own coroutine, which is not awaited, so ReloadRequested is sent without
 * waiting and can arrive before the reload finishes.
 */
suspend fun SubmitViewModel.emitValue(value: Unit) {
    viewModelScope.launch { reload() }
    events.send(ReloadRequested)
}

suspend fun ListEventsViewModel.emitValue(event: ListEvent) {
    events.send(event)
}

/**
 * Any result of invoke is dropped, as in the suspend variant below.
 */
fun ((Any?) -> Any?).emitValue(value: Any?) {
    invoke(value)
}

suspend fun (suspend (Any?) -> Any?).emitValue(value: Any?) {
    invoke(value)
}

fun MutableCollection<Any?>.emitValue(value: Any?) {
    add(value)
}

/**
 * A new value is assigned rather than mutating the old one. With selection [a] and page items [b,
 * c], the result is [a, b, c], and repeated items are not filtered.
 */
fun SelectionViewModel.emitValue(page: ListItemsPage) {
    val selected = selectedItems
    val current = selected.value
    selected.value = current + page.items.map { it.item }
}

/**
 * binding!! throws if the binding is already null. On SENT the message is built and then the
 * fragment navigates up. On FAILED the retry label's action calls retrySubmit. Any other result
 * does nothing.
 */
fun FeedbackFragment.emitValue(result: SubmitFeedbackState) {
    if (result == FeedbackResults.SENT) {
        val root = binding!!.root
        kotlinx.coroutines.e0_2.E0(root, FeedbackTexts.SENT_MESSAGE.l(resources), null, null, null, 30).h()
        findNavController().navigateUp()
    } else if (result == FeedbackResults.FAILED) {
        val root = binding!!.root
        val message = FeedbackTexts.FAILED_MESSAGE.l(resources)
        kotlinx.coroutines.e0_2.E0(
            root,
            message,
            FeedbackTexts.RETRY_LABEL.l(resources),
            { retrySubmit() },
            null,
            24,
        ).h()
    }
}

fun FavouritesListFragment.emitValue(message: String) {
    // Both views are only read while the fragment still has a view.
    if (view != null) {
        val container = (viewBinding as FavouritesListBinding).snackbarContainer
        if (view != null) {
            val anchor = (viewBinding as FavouritesListBinding).addButton
            // The retry action calls retry(), the length is INDEFINITE and the add button is
            // passed as the anchor.
            kotlinx.coroutines.e0_2.D0(
                container,
                message,
                getString(R.string.error_retry),
                { retry() },
                SnackbarLength.INDEFINITE,
                anchor,
            ).h()
        }
    }
}

/**
 * Prompt and confirm events each hand this fragment and a callback to b2 or c2, and that callback
 * receives the same event. Other event types are ignored.
 */
fun ProductSearchResultFragment.emitValue(event: SearchResultEvent) {
    if (event is ShopSimilarEvent) {
        viewModel.navigation.navigate(event.item)
    } else if (event is PromptEvent) {
        androidx.room.migration.bundle.a_2.b2(this) { onPromptAccepted(event) }
    } else if (event is ConfirmEvent) {
        androidx.room.migration.bundle.a_2.c2(this) { onConfirmAccepted(event) }
    }
}

// Starts observing every list that has no entry yet; the lock keeps concurrent emissions from adding duplicates.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ShoppingListSyncTarget.emitValue(lists: List<ShoppingList>) {
    mutex.withLock {
        for (list in lists) {
            val id = list.id
            // For emitted lists with ids 1 and 2, where 1 already has an entry, only 2 gets a new
            // entry and a syncList launch.
            if (entries[id] == null) {
                val refreshes = MutableSharedFlow<Unit>()
                // Emitting Unit on subscription gives combine a first value, so it emits as soon
                // as details arrive. Later emissions on refreshes re-emit the latest details.
                val refreshTrigger = refreshes.onSubscription { emit(Unit) }
                val query = RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList WHERE id = ?", 1)
                // SQLite bind indexes start at 1.
                query.bindLong(1, id)
                val tables = arrayOf("ShoppingListItem", "ShoppingList")
                // Room re-runs the query in a transaction whenever either table is invalidated.
                // flowOn moves that work to the database context, and distinctUntilChanged drops
                // identical re-reads. filterNotNull skips null results, and mapLatest cancels an
                // unfinished loadDetails when newer data arrives.
                val details = CoroutinesRoom.createFlow(
                    dao.database,
                    true,
                    tables,
                    Callable { dao.readShoppingList(query) },
                )
                    .flowOn(contexts.database)
                    .distinctUntilChanged()
                    .filterNotNull()
                    .map { it.toDetails() }
                    .mapLatest { loadDetails(it) }
                val combined = combine(refreshTrigger, details) { _, current -> current }
                entries[id] = ShoppingListEntry(list.id, refreshes, combined, createEntryStatus())
                // syncList is launched without being awaited. It runs on the app scope, so it
                // outlives this call and does not hold the mutex.
                appScope.scope.launch(dispatcherProvider.io) { syncList(list) }
            }
        }
    }
}
