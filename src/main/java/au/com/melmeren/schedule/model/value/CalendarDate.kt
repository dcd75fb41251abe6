package au.com.melmeren.schedule.model.value

import com.squareup.moshi.JsonClass
import java.util.Calendar

/**
 * A day of the calendar (month 1 to 12); by default today, in the device's zone.
 */
@JsonClass(generateAdapter = true)
data class CalendarDate(
    @JvmField val day: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
    @JvmField val month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1,
    @JvmField val year: Int = Calendar.getInstance().get(Calendar.YEAR),
) {
    /**
     * The first moment of this day in the device's zone.
     */
    fun toCalendar(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day)
    }
}
