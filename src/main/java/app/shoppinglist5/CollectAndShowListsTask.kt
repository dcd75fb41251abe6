package app.shoppinglist5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/** Runs [TapListenerTask] on the pointer scope inside a new coroutine scope, with a tap callback that calls [onResult]. */
internal class CollectAndShowListsTask(
    private val lists: List<MagicLocation>?,
    private val onResult: () -> Unit
) {
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        // The tap position is dropped because onResult takes no arguments.
        val onTap: (Offset) -> Unit = { onResult() }
        // coroutineScope keeps invoke suspended until every coroutine started in this scope
        // finishes.
        coroutineScope {
            TapListenerTask(pointerScope, lists, onTap).invoke(this)
        }
    }
}
