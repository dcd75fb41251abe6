package app.ui.compose

import items.ItemModel
import androidx.compose.runtime.State

/**
 * One click action with two shapes: mode 0 reports a selection by index, and mode 1 forwards an
 * item with its one-based position and the flag.
 */
class IndexedActionLambda : () -> Unit {
    val mode: Int
    val callback: Function<*>
    val target: Any
    val index: Int
    val flag: Boolean

    constructor(
        callback: (ItemModel, Int, Boolean) -> Unit,
        item: ItemModel,
        index: Int,
        flag: Boolean,
    ) {
        mode = 1
        this.callback = callback
        target = item
        this.index = index
        this.flag = flag
    }

    constructor(
        busy: Boolean,
        onSelect: (Int) -> Unit,
        index: Int,
        selectedIndex: State,
    ) {
        // Mode 0 stores the selection state as target, and invoke casts it back, so target is
        // always a State here.
        mode = 0
        flag = busy
        callback = onSelect
        this.index = index
        target = selectedIndex
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // Selection is ignored while busy
                if (!flag) {
                    (callback as (Int) -> Unit)(index)
                    (target as State).value = index
                }
            }
            else -> {
                // The callback receives a one-based position
                (callback as (ItemModel, Int, Boolean) -> Unit)(target as ItemModel, index + 1, flag)
            }
        }
    }
}
