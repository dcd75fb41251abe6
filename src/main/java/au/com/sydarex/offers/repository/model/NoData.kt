/*
 * Marks an empty result stamped with its creation time in epoch milliseconds, so instances made at
 * different milliseconds compare unequal.
 */
package au.com.sydarex.offers.repository.model

import java.time.Clock

data class NoData(
    val timestamp: Long = Clock.systemDefaultZone().millis(),
)
