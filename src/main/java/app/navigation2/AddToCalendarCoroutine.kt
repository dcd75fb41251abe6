/*
 * Adds the order's calendar event to the device calendar and reports the outcome. It reads the
 * event from the current UIOrderConfirm view state, picks a target calendar from the visible
 * calendars, and inserts the event through the calendar content provider. On success it logs an
 * analytics action and rebuilds the view state; every path that does not reach a successful insert
 * ends by sending a generic error message.
 */
package app.navigation2

import android.content.ContentValues
import android.provider.CalendarContract
import app.orderconfirm.OrderConfirmViewState
import app.orderconfirm.UIOrderConfirm
import app.ui.effects.ResourceText
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.TimeZone

class AddToCalendarCoroutine(private val viewModel: OrderConfirmViewModel) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val app = (viewModel.viewState.value as UIOrderConfirm).details.calendarEvent
        val calID: Long?
        if (app?.startTime != null && app.endTime != null) {
            val cr = viewModel.calendarUseCase.context.contentResolver
            val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME, CalendarContract.Calendars.IS_PRIMARY)
            // Only visible calendars are returned, lowest _ID first, so the fallback below picks
            // the lowest-numbered visible calendar.
            val cursor = cr.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                "${CalendarContract.Calendars.VISIBLE} = 1",
                null,
                "${CalendarContract.Calendars._ID} ASC"
            )
            val cal_Id: String
            if (cursor != null && cursor.count > 0) {
                var primaryFound = false
                // Stops on the first row whose IS_PRIMARY is 1 and leaves the cursor there. For
                // example, IDs 3, 5 and 8 with 5 primary give 5. With none primary, the loop ends
                // past the last row and the fallback yields 3.
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cursor.getColumnIndex(projection[2])) == 1) {
                        primaryFound = true
                        break
                    }
                }
                if (!primaryFound) {
                    // No primary calendar: fall back to the first visible one
                    cursor.moveToFirst()
                }
                cal_Id = cursor.getString(cursor.getColumnIndex(projection[0]))
                cursor.close()
                calID = cal_Id.toLong()
            } else {
                cursor?.close()
                calID = null
            }
            if (calID != null) {
                val cv = ContentValues()
                cv.put(CalendarContract.Events.DTSTART, app.startTime)
                cv.put(CalendarContract.Events.DTEND, app.endTime)
                cv.put(CalendarContract.Events.TITLE, viewModel.calendarUseCase.context.getString(app.titleRes, app.orderId))
                cv.put(CalendarContract.Events.EVENT_LOCATION, app.location)
                cv.put(
                    CalendarContract.Events.DESCRIPTION, viewModel.calendarUseCase.context.getString(
                        app.subTitleRes
                    )
                )
                cv.put(CalendarContract.Events.CALENDAR_ID, calID)
                // The calendar provider rejects event inserts without a time zone, so the device
                // default is supplied.
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                // A null URI means the insert failed, and control then falls through to the error
                // message.
                val event = cr?.insert(CalendarContract.Events.CONTENT_URI, cv)
                if (event != null) {
                    with(viewModel.orderConfirmAnalytics) {
                        val simpleNavigation = viewModel.orderConfirm.order.orderNumber
                        tracker.trackEvent(
                            AnalyticsData(
                                kind = AnalyticsKind.ACTION,
                                analyticsId = "colesapp:order-confirmation:add-to-calendar",
                                mutableMapOf("colesapp.dim.orderId" to simpleNavigation)
                            )
                        )
                        // Keeps the current orderConfirm and rebuilds the state with true as its
                        // second argument; the return below skips the error message.
                        viewModel.uiState.update { OrderConfirmViewState((it as OrderConfirmViewState).orderConfirm, true) }
                    }
                    return
                }
            }
        }
        viewModel.messageChannel.send(ResourceText(R.string.generic_error_title))
    }
}
