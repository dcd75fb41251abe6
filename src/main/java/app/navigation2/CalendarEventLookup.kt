package app.navigation2

import android.provider.CalendarContract
import app.orderconfirm.UIOrderConfirm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Takes the calendar permission result and emits whether the order's event is already in a
 * calendar. Without both permissions nothing can be read, so it emits false.
 */
class CalendarEventLookup(private val viewModel: OrderConfirmViewModel) : suspend (FlowCollector<Boolean>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, permissionGranted: Boolean) {
        val event = (viewModel.viewState.value as UIOrderConfirm).details.calendarEvent
        if (!permissionGranted || event?.startTime == null) {
            collector.emit(false)
            return
        }
        val context = viewModel.calendarUseCase.context
        val title = context.getString(event.titleRes, event.orderId)
        val exists = withContext(Dispatchers.IO) {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events._ID),
                "${CalendarContract.Events.DTSTART} = ? AND ${CalendarContract.Events.TITLE} = ?",
                arrayOf(event.startTime.toString(), title),
                null
            )?.use { it.count > 0 } ?: false
        }
        collector.emit(exists)
    }
}
