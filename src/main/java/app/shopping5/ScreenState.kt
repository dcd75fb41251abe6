package app.shopping5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Page data shared between collectors: [source] hands the cached events of [data] to each one,
 * and [activeCollectors] counts the collectors that are running.
 */
class ScreenState(val data: ScreenData, val source: ScreenSource) {
    var activeCollectors: Int = 0
}

class ScreenSource(val updates: Flow<Any?>)

/** Counts a collector in when it starts. */
class ScreenStateSuspendFunction(
    private val state: ScreenState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        state.activeCollectors++
    }
}

/** Counts a collector out when it completes, normally or not. */
class ScreenStateMapper(
    private val state: ScreenState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        state.activeCollectors--
    }
}
