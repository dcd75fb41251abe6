package flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * The first list the flow emits, or null when that list is empty or the flow ends without one.
 */
suspend fun <T> Flow<List<T>>.collectToList(): List<T>? = firstOrNull()?.ifEmpty { null }
