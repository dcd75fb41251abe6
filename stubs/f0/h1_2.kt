// Host under an obfuscated name that the decompiled files call: the shared-flow factories (kotlinx.coroutines.flow.MutableSharedFlow).
package f0

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object h1_2 {
    @JvmStatic fun <T> R(): MutableSharedFlow<T> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

    @JvmStatic fun <T> M(): MutableSharedFlow<T> = MutableSharedFlow(1)
}
