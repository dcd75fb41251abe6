/*
 * Renders one row of an indexed product list. It adds the change state of index and item to the
 * incoming flags, and skips the row when both are unchanged and the composer allows skipping.
 * Otherwise it draws a ProductDelegateCard with the stored callbacks and with flags packed from
 * the row's change values and the outer ones. A null item draws nothing.
 */
package app.browse.categories

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.listing.adapter.ProductDelegateItem
import androidx.compose.runtime.Composer
import app.ui.helpers.ProductDelegateCard
import app.ui.modifier.ModifierCompanion

class ProductItemsIndexedLambda(
    private val startIndex: Int,
    private val onItemClick: (Any?) -> Unit,
    private val onFavoriteClick: (Any?) -> Unit,
    private val onAddToCart: (Any?) -> Unit,
    private val onRemoveClick: ((Any?) -> Unit)?,
    private val onRefresh: (() -> Unit)?,
    private val itemContent: ((Any?, Any?) -> Unit)?,
    private val footerContent: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (LazyItemScope, Int, ProductDelegateItem?, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        item: ProductDelegateItem?,
        composer: Composer,
        flags: Int
    ) {
        // The caller may leave the index bits (0x70) empty; in that case composer.changed(index)
        // fills them with 32 if the index differs from the last pass, or 16 if not. The item bits
        // (0x380) are filled the same way, with 256 or 128.
        var dirty = if ((flags and 0x70) == 0) {
            (if (composer.changed(index)) 32 else 16) or flags
        } else {
            flags
        }
        if ((flags and 0x380) == 0) {
            dirty = dirty or if (composer.changed(item)) 256 else 128
        }
        // Example: flags 0x400 with index and item unchanged gives dirty 0x490, which stays 1168
        // after the mask, so the row is skipped. A changed index gives 0x4A0, and the row is
        // redrawn.
        if ((dirty and 0x16d1) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (item != null) {
            val modifier = c_2.f(ModifierCompanion.INSTANCE)
            // Changed flags of the card, packed from this item's flags and the outer ones.
            val shiftedChanged = changed shr 6
            val shiftedChanged1 = changed1 shl 12
            // The card gets a 1-based position, so index 0 becomes 1. (dirty shr 3) and 0x70 moves
            // the item's change bits into the next slot, e.g. 256 becomes 32. The index bits fall
            // outside that mask and are not passed on.
            ProductDelegateCard(
                modifier,
                item,
                index + 1,
                startIndex,
                onItemClick,
                onFavoriteClick,
                onAddToCart,
                onRemoveClick,
                onRefresh,
                itemContent,
                footerContent,
                composer,
                (shiftedChanged1 and 0x70000000) or ((dirty shr 3) and 0x70) or 0x46 or
                    (shiftedChanged and 0x1c00) or ((changed shr 9) and 0xe000) or
                    ((changed shr 12) and 0x70000) or (0x380000 and shiftedChanged) or
                    ((changed1 shl 21) and 0x1c00000) or (0xe000000 and shiftedChanged1),
                (changed1 shr 18) and 0xe,
                0,
            )
        }
    }
}
