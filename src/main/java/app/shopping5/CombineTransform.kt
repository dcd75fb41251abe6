package app.shopping5

import kotlin.coroutines.Continuation

/**
 * Pairs the latest values of two combined flows.
 */
class CombineTransform(private val id: Int, completion: Continuation<Any?>?) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
