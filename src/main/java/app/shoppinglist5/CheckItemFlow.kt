/*
 * Runs one item update as a sequence of states: it emits a loading-prices state, pauses one
 * second, writes the items through the basket use case, signals refresh events, and then emits an
 * idle state that carries the result.
 */
package app.shoppinglist5

import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CheckItemFlow(
    private val viewModel: ShoppingListDetailsViewModel
) {


    suspend operator fun invoke(flowCollector: FlowCollector<ShoppingListDetailsUiState.State?>, item: Pair<BrateNix, List<ShoppingListItem>>) {
        val method = item.first
        val value = item.second
        // The forced flag is taken from the last replayed Loading2 event, unless that event was SharedInstance
        val loading = if (f40.t_2.c1(viewModel.refreshEvents.replayCache) as? SharedInstance != null) {
            Loading2(false)
        } else {
            f40.t_2.c1(viewModel.refreshEvents.replayCache) as? Loading2 ?: Loading2(false)
        }
        flowCollector.emit(LoadingPricesState(method, loading.forced))
        // A fixed one-second pause between emitting the loading state and starting the update, so
        // the loading state is shown for at least that long.
        delay(1.toDuration(DurationUnit.SECONDS))

        val result = viewModel.getBasketDetailsUseCase.updateListItem(method.type, method.name, viewModel.bundle.listId, value)
        // Emitted after the update finishes; by the check above, a later call that finds this
        // event gets a non-forced loading state.
        viewModel.refreshEvents.emit(SharedInstance)
        flowCollector.emit(IdleState(method, result))
    }
}
