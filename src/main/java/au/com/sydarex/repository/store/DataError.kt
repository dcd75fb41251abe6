/*
 * Holds the store's error state, stamped with wall-clock milliseconds when created.
 */
package au.com.sydarex.repository.store

import au.com.sydarex.networking.model.NetworkResult
import java.time.Clock

data class DataError(
    val isError: Boolean = false,
    val error: NetworkResult? = null,
    val timestamp: Long = Clock.systemDefaultZone().millis(),
)
