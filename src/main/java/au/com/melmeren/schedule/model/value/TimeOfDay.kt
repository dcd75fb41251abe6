/*
 * Holds a time within a day and converts it to a count of seconds.
 */
package au.com.melmeren.schedule.model.value

import com.squareup.moshi.JsonClass

/**
 * A wall-clock time within a day.
 */
@JsonClass(generateAdapter = true)
data class TimeOfDay(
    @JvmField val hours: Int = 0,
    @JvmField val minutes: Int = 0,
    @JvmField val seconds: Int = 0,
) {
    /**
     * For 1:30:15 this gives 3600 + 1800 + 15 = 5415; the fields are not range-checked.
     */
    fun toSeconds(): Int = hours * 3600 + minutes * 60 + seconds
}
