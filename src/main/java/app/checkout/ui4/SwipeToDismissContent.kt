/*
 * Picks which row to draw inside a RowScope, based on the runtime type of dismissState. A Product2
 * goes to ProductListItem, a NonProduct goes to NonProductListItem, and any other type emits only
 * an empty group. Each case has its own replaceable group key, so a change of item type replaces
 * the row's slots. Bits of flags and, for NonProduct, stepFlags are shifted and masked into the
 * trailing integer arguments. rowScope itself is never read.
 */
package app.checkout.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.shoppinglist.dao.AccessibilityUtils
import app.shoppinglist5.NonProduct
import app.shoppinglist5.Product2
import app.shoppinglist5.ProductItem

class SwipeToDismissContent(
    val dismissState: ProductItem,
    val width: Int,
    val height: Int,
    val onBackground: (Any?, Any?) -> Unit,
    val onSwipe: (Any?, Any?, Any?, Any?) -> Unit,
    val onContent: (Any?, Any?) -> Unit,
    val onReset: (Any?) -> Unit,
    val flags: Int,
    val isEnabled: Boolean,
    val onDismissed: (Any?) -> Unit,
    val onStart: (Any?, Any?) -> Unit,
    val onLeft: () -> Unit,
    val onRight: () -> Unit,
    val onEnd: (Any?, Any?) -> Unit,
    val onUpdate: (Any?) -> Unit,
    val stepFlags: Int
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x51 equals 16 while the composer is skipping. For
        // example, changed = 17 masks to 17, so the body runs.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = dismissState
            if (state is Product2) {
                composer.startReplaceableGroup(1967148881)
                val shiftedBy3 = flags shr 3
                val shiftedBy6 = flags shr 6
                // Worked case: flags = 0x3F0 gives shiftedBy3 = 0x7E, which the 0x70 and 0xe masks
                // keep whole. shiftedBy6 = 0xF clears under the higher masks, so the packed
                // argument is 0x7E.
                AccessibilityUtils.ProductListItem(
                    width,
                    height,
                    state,
                    onBackground,
                    onSwipe,
                    onContent,
                    onReset,
                    composer,
                    (shiftedBy3 and 0x70) or (shiftedBy3 and 0xe) or (shiftedBy6 and 0x1c00) or
                        (0xe000 and shiftedBy6) or (shiftedBy6 and 0x70000) or (shiftedBy6 and 0x380000)
                )
                composer.endReplaceableGroup()
            } else if (state is NonProduct) {
                composer.startReplaceableGroup(1967149384)
                val shiftedBy3 = flags shr 3
                val stepShiftedLeft = stepFlags shl 21
                val stepShiftedRight = stepFlags shr 9
                // The first packed argument mixes flags bits with stepFlags shl 21. For example,
                // stepFlags = 6 contributes 0xC00000. The second packed argument is (stepFlags shr
                // 9) and 0x7E, which is 0 for any stepFlags below 512.
                AccessibilityUtils.NonProductListItem(
                    width,
                    height,
                    state,
                    isEnabled,
                    onBackground,
                    onContent,
                    onDismissed,
                    onStart,
                    onLeft,
                    onRight,
                    onEnd,
                    onUpdate,
                    composer,
                    (shiftedBy3 and 0xe) or (shiftedBy3 and 0x70) or (shiftedBy3 and 0x1c00) or
                        (shiftedBy3 and 0xe000) or ((flags shr 6) and 0x70000) or ((flags shr 9) and 0x380000) or
                        (stepShiftedLeft and 0x1c00000) or (stepShiftedLeft and 0xe000000) or
                        (stepShiftedLeft and 0x70000000),
                    (stepShiftedRight and 0xe) or (stepShiftedRight and 0x70)
                )
                composer.endReplaceableGroup()
            } else {
                // The empty group still takes the fallback position, so a later change to Product2
                // or NonProduct starts a fresh group.
                composer.startReplaceableGroup(1967150213)
                composer.endReplaceableGroup()
            }
        }
    }
}
