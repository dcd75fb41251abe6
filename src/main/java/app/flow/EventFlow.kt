package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off events of a view model: each value sent is delivered once, to the one collector.
 */
class EventFlow : Flow<Any?> {
    private val channel = Channel<Any?>(Channel.BUFFERED)
    private val flow = channel.receiveAsFlow()

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)

    suspend fun send(event: Any?) = channel.send(event)

    fun emit(event: Any?, continuation: Continuation<Unit>): Any? =
        channel::send.startCoroutineUninterceptedOrReturn(event, continuation)
}
