/*
 * Counts calendar days between two instants in the device's default time zone.
 */
package au.com.sydarex.offers.util

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

@Suppress("NewApi")
fun getDaysLeft(start: Instant, end: Instant): Int {
    val startDate = start.atZone(ZoneId.systemDefault()).toLocalDate()
    val endDate = end.atZone(ZoneId.systemDefault()).toLocalDate()
    // Time of day is dropped, so 23:00 to 01:00 the next day counts as 1, and an end before the
    // start gives a negative result.
    return ChronoUnit.DAYS.between(startDate, endDate).toInt()
}
