package au.com.melmeren.schedule.model.range

import au.com.melmeren.schedule.model.value.TimeOfDay
import com.squareup.moshi.JsonClass

/**
 * The span of a day from start to offsetSeconds after it.
 */
@JsonClass(generateAdapter = true)
data class TimeOfDayRange(
    @JvmField val start: TimeOfDay,
    @JvmField val offsetSeconds: Double = 0.0,
)
