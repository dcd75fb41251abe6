/*
 * Consumes the channel until it is closed and launches one ObserveStateCoroutine per handled value
 * in the given scope. The animations therefore run as concurrent children of that scope.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ForEachCoroutine(
    @JvmField val flow: Channel<Any?>,
    @JvmField val owner: AnimatedValue,
    @JvmField val spec: androidx.compose.runtime.State<*>,
    @JvmField val onChanged: androidx.compose.runtime.State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // a newer value already waiting in the channel wins over the one just received
            val afterChangeSpec = flow.tryReceive().getOrNull()
            scope.launch(block = ObserveStateCoroutine(afterChangeSpec ?: item, owner, spec, onChanged))
        }
    }
}
