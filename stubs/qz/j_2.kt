// Host under an obfuscated name that the decompiled files call: merged static helpers (flow operators, Room placeholders, preconditions),
// each handing on to the library. Kotlin, so that its suspend members suspend for Kotlin callers.
package qz

import androidx.room.util.appendPlaceholders
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
object j_2 {
    @JvmStatic fun <T> l0(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic fun <T> w0(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)

    @JvmStatic fun <T> a1(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    @JvmStatic fun <T> V0(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    @JvmStatic fun <T, R> R0(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)

    @JvmStatic fun <T> L0(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic fun <T> l1(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @JvmStatic fun <T> i0(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    @JvmStatic fun <A, B, R> W(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
        combine(first, second, transform)

    @JvmStatic fun <T, R> r1(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        flow.transformLatest(transform)

    @JvmStatic suspend fun <T> u0(flow: Flow<T>): T = flow.first()

    @JvmStatic fun <T : Any> q0(flow: Flow<T?>): Flow<T> = flow.filterNotNull()

    @JvmStatic fun <T : Any> N(value: T?, message: String): T = requireNotNull(value) { message }

    @JvmStatic fun w(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
