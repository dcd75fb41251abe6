// Host under an obfuscated name that the decompiled files call: merged static helpers, each handing on to the real library.
package x40

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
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

    /** The design system's notification colours (Compose colour values). */
    @JvmStatic fun k1(composer: Composer): NotificationPalette = NotificationPalette.DEFAULT
}

/** Stand-in for the design system's notification palette: a guidance, c success, e error, g warning. */
class NotificationPalette(@JvmField val a: Long, @JvmField val c: Long, @JvmField val e: Long, @JvmField val g: Long) {
    companion object {
        @JvmField val DEFAULT = NotificationPalette(
            Color(0xFF0057B8).value.toLong(), Color(0xFF2E7D32).value.toLong(),
            Color(0xFFC62828).value.toLong(), Color(0xFFFFC107).value.toLong()
        )
    }
}
