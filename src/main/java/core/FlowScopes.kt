package core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Runs the suspending action (a compiled suspend lambda) on each value before passing it on. */
fun <T> Flow<T>.onEachValue(action: (T, Continuation<Unit>) -> Any?): Flow<T> =
    onEach { value -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> action(value, continuation) } }

fun <T> Flow<T>.launchInScope(scope: CoroutineScope): Job = launchIn(scope)
