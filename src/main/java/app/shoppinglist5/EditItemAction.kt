/*
 * Finishes an item edit: itemId, even when null, is emitted on the view model's update flow first.
 * A non-null id is then tracked as an analytics edit event. A null id sends ErrorPayload as a
 * navigation event and, when showCancelMessage is set, an accessibility announcement of the
 * cancel.
 */
package app.shoppinglist5

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import app.ui.effects.ResourceText

class EditItemAction(
    private val viewModel: ShoppingListDetailsViewModel,
    private val itemId: Long?,
    private val showCancelMessage: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.updateFlow.emit(value = itemId)

        itemId?.let {
            viewModel.listAnalytics.tracker.track(
                AnalyticsEvent(AnalyticsEventType.ACTION, "shopapp:list:edit-generic-item", null)
            )
        } ?: run {
            // trySend does not suspend, and its result is ignored here, unlike the suspending send
            // below.
            viewModel.navigationEvents.trySend(ErrorPayload)
            if (showCancelMessage) {
                viewModel.eventChannel.send(element = Announce(ResourceText(R.string.list_edit_cancel_accessibility)))
            }
        }
    }
}
