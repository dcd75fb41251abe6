package au.com.melmeren.schedule.model.range

import au.com.melmeren.schedule.model.value.CalendarDate
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date

/**
 * The days from start on, days of them, in the device's zone.
 */
@JsonClass(generateAdapter = true)
data class CalendarDateRange(
    @JvmField val start: CalendarDate,
    @JvmField val days: Int = 1,
) {
    /**
     * True when the date falls on or after the start day and before the day after the last one.
     */
    fun containsDate(date: Date): Boolean {
        val from = start.toCalendar()
        val to = (from.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }
        return !date.before(from.time) && date.before(to.time)
    }
}
