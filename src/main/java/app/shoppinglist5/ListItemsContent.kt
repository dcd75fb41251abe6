/*
 * Renders one row of a lazy Compose list. It records whether the item scope or index changed and
 * skips when the composer allows it. Otherwise it calls AccessibilityUtils.ListItemRow for
 * items[index] with a 1-based position, the size of itemsState.items and all captured callbacks.
 * It also passes two change-flag ints packed from changedFlags, changedFlagsHigh and stateChanged.
 */
package app.shoppinglist5

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ListItemsContent(
    private val items: List<ProductItem>,
    private val itemsState: ItemGroup,
    private val enabled: Boolean,
    private val leadingContent: (Any?, Any?) -> Unit,
    private val itemRow: (Any?, Any?, Any?, Any?) -> Unit,
    private val trailingContent: (Any?, Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val onSwipe: (Any?) -> Unit,
    private val placeholder: (Any?, Any?) -> Unit,
    private val onSelected: () -> Unit,
    private val onReorder: () -> Unit,
    private val header: (Any?, Any?) -> Unit,
    private val footer: (Any?) -> Unit,
    private val changedFlags: Int,
    private val changedFlagsHigh: Int,
    private val stateChanged: Int,
    private val variant: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When bits 0xe of changed are zero, the composer is asked about lazyItemScope, adding 4
        // if it changed or 2 if not. The index is handled the same way in bits 0x70, using 32 or
        // 16.
        if (changed and 0xe == 0) {
            dirty = dirty or if (composer.changed(lazyItemScope)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Nothing changed: let the composer reuse the previous output
        if (dirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Throws if index is outside items; the total passed below comes from itemsState.items,
        // not items.
        val item = items[index]
        // Row placement changes are animated with a default tween.
        val modifier = with(lazyItemScope) { Modifier.animateItemPlacement(tween()) }
        // Change flags forwarded to the item row for its parameters
        val dirtyLow = (dirty and 0xe) or (dirty and 0x70)
        // For example, stateChanged = 2 gives 2 shl 27 = 0x10000000 in the first flags argument.
        val shiftedFlags = changedFlags shr 6
        val shiftedState = stateChanged shr 3
        AccessibilityUtils.ListItemRow(
            modifier,
            index + 1,
            itemsState.items.size,
            item,
            enabled,
            leadingContent,
            itemRow,
            trailingContent,
            onDelete,
            onSwipe,
            placeholder,
            onSelected,
            onReorder,
            header,
            footer,
            composer,
            ((dirtyLow shl 3) and 0x1c00) or ((changedFlags shr 3) and 0xe000) or (shiftedFlags and 0x70000) or
                (shiftedFlags and 0x380000) or (shiftedFlags and 0x1c00000) or
                ((changedFlagsHigh shl 24) and 0xe000000) or ((stateChanged shl 27) and 0x70000000),
            (shiftedState and 0xe) or (shiftedState and 0x70) or (shiftedState and 0x380) or
                (shiftedState and 0x1c00) or ((stateChanged shr 9) and 0xe000),
            0,
        )
    }
}
