// Host under an obfuscated name that the decompiled files call: merged static helpers, each handing on to the real library.
package x40

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalCoroutinesApi::class)
object i0_2 {
    @JvmStatic fun <T> v0(scope: CoroutineScope, context: CoroutineContext, block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
        scope.produce(context, block = block).receiveAsFlow()
}
