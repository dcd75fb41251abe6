/*
 * Turns offset timestamps with milliseconds into Instants, returning null instead of throwing when
 * parsing fails.
 */
package au.com.sydarex.offers

import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal object InstantParser {

    internal fun parseIso(input: String): Instant? {
        // Exactly three fraction digits and an offset are required, so input without milliseconds
        // yields null.
        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        return try {
            ZonedDateTime.parse(input, dateFormat).toInstant()
        } catch (e: Exception) {
            null
        }
    }
}
