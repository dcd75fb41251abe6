/*
 * Casts away the element type of channels and shared flows, so code holding a star-projected
 * channel or flow can still send an untyped value.
 */
package app.checkout7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Suspends until the channel can take the element.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SendChannel<*>.emit(element: Any?) = (this as SendChannel<Any?>).send(element)

/**
 * Sends [element] from a hand-written continuation: COROUTINE_SUSPENDED while the channel is full.
 */
@Suppress("UNCHECKED_CAST")
fun SendChannel<*>.q(element: Any?, continuation: Continuation<*>): Any? =
    suspend { (this as SendChannel<Any?>).send(element) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * Never suspends. It uses tryEmit and ignores whether the value was taken.
 */
@Suppress("UNCHECKED_CAST")
fun MutableSharedFlow<*>.post(value: Any?) {
    (this as MutableSharedFlow<Any?>).tryEmit(value)
}
