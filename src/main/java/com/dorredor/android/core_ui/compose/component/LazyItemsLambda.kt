/*
 * Supplies the body for each item of a lazy list, called with the item scope, the item index, a
 * Composer and a changed mask. Kind 0 reads items[index] as a ListRowItem and draws a primary or
 * secondary list row, or an empty group for any other subtype. Any other kind passes items[index]
 * as a ListEntry to a_2.i0. Both paths return early when the bits they track show no change and
 * the composer is skipping.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.room.migration.bundle.a_2
import kotlin.jvm.internal.Lambda
import listmodel.ListEntry
import listrow.ListRows

class LazyItemsLambda(
    val kind: Int,
    val items: List<*>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // The index bits sit in 0x70. When the caller left them unset they become 32 if
                // index changed and 16 if it did not. With changed 0 and an unchanged index, dirty
                // is 16, and 16 and 0x2d1 is 16, which does not equal 144, so that case does not
                // skip.
                val dirty = if ((changed and 0x70) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // items must hold a ListRowItem at every index reached. A different element type
                // throws ClassCastException, and an index outside the list throws
                // IndexOutOfBoundsException.
                when (val item = items[index] as ListRowItem) {
                    is PrimaryListRowItem -> {
                        // Each branch opens a group with its own key, so a change of item type at
                        // the same index replaces the group instead of reusing another type's
                        // slots.
                        composer.startReplaceableGroup(-1278057072)
                        ListRows.PrimaryListRow(
                            null, item.iconRes, item.title, item.subtitleRes, item.onClick, composer, 0, 1
                        )
                        composer.endReplaceableGroup()
                    }
                    is SecondaryListRowItem -> {
                        composer.startReplaceableGroup(-1278056747)
                        ListRows.SecondaryListRow(
                            null, item.iconRes, item.title, item.subtitleRes, item.onClick, composer, 0, 1
                        )
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // An unrecognised subtype still opens and closes a group, so the group
                        // structure stays balanced while nothing is drawn.
                        composer.startReplaceableGroup(-1278056414)
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                // The scope bits take 4 or 2 and the index bits take 32 or 16, each only when the
                // caller left that field unset.
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Example: with scope and index both unchanged, dirty is 18. 18 and 0xe is 2, 2
                // shr 3 is 0, and 0 and 0xe is 0, so the call receives 0.
                a_2.i0(items[index] as ListEntry, composer, ((dirty and 0xe) shr 3) and 0xe)
            }
        }
    }
}
