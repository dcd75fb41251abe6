/*
 * Supplies the content of one lazy-list item, chosen by kind. Kind 0 draws a ListEntry row, kind 1
 * draws a ShoppingList2 row followed by a further composable call, and any other kind draws a
 * selectable button for a UISlotsPeriod. Each call reads items[index], so index must lie within
 * items and the element must have the type the kind expects. Every branch first folds the change
 * state of the item scope and the index into dirty bits, and returns through skipToGroupEnd when
 * the skip test passes. It then hands itemContent down; in the period branch, clicking calls it
 * with that period.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.theme.styles

import app.addtolist.AddedToListEvent
import app.addtolist.ShoppingList2
import app.melteza.UISlotsPeriod
import com.dorredor.android.core_ui.compose.component.SlotPeriodButtonContent
import com.google.android.play.core.assetpacks.p0_2
import savelist.ListEntry
import kotlin.jvm.internal.Lambda
import i0.f
import i0.j
import n2.q
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.ui.unit.Density

/**
 * changed holds flags from the enclosing composition. Kind 0 shifts them right by 6 and kind 1 by
 * 9 before passing them to its row; kind 2 ignores them.
 */
class ItemListContentLambda(
    val changed: Int,
    val kind: Int,
    val items: List<Any?>,
    val itemContent: Function1<Any?, Unit>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        itemChanged: Int
    ) {
        when (kind) {
            0 -> {
                var dirty = itemChanged
                // An empty 0xe slot means the caller gave no change state for lazyItemScope, so
                // the composer is asked, with 2 meaning same and 4 meaning changed; the index uses
                // the 0x70 slot the same way with 16 or 32.
                if ((itemChanged and 0xe) == 0) {
                    dirty = (if (!(composer as androidx.compose.runtime.Composer).changed(lazyItemScope)) 2 else 4) or itemChanged
                }
                if ((itemChanged and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as androidx.compose.runtime.Composer).changed(index)) 16 else 32)
                }
                // Skips the item when none of its inputs changed.
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // 146 is 2 + 16 + 128, so the masked test passes only when both slots read
                    // same and bit 128 already arrived set in itemChanged. Even then the item is
                    // skipped only while the composer reports skipping.
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // From changed, only bits 10–12 survive, moved into the 0x70 slot by the shift of
                // 6 and the mask, e.g. changed 0x400 becomes 0x10.
                androidx.room.migration.bundle.a_2.u0(
                    items[index] as ListEntry,
                    itemContent,
                    composer,
                    ((dirty and 0xe) shr 3 and 0xe) or (changed shr 6 and 0x70)
                )
            }

            1 -> {
                var dirty = itemChanged
                if ((itemChanged and 0xe) == 0) {
                    dirty = (if (!(composer as androidx.compose.runtime.Composer).changed(lazyItemScope)) 2 else 4) or itemChanged
                }
                if ((itemChanged and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as androidx.compose.runtime.Composer).changed(index)) 16 else 32)
                }
                // Skips the item when none of its inputs changed.
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This row shifts changed by 9 instead, so bits 13–15 land in 0x70, e.g. 0x2000
                // becomes 0x10.
                AddedToListEvent.ShoppingListRow(
                    items[index] as ShoppingList2,
                    itemContent,
                    composer,
                    ((dirty and 0xe) shr 3 and 0xe) or (changed shr 9 and 0x70)
                )
                // Runs after the row inside the same item, so it is emitted once for each shopping
                // list.
                xg.a_2.l(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            }

            else -> {
                var dirty = itemChanged
                if ((itemChanged and 0xe) == 0) {
                    dirty = itemChanged or (if (!(composer as androidx.compose.runtime.Composer).changed(lazyItemScope)) 2 else 4)
                }
                // Skips the item when none of its inputs changed.
                if (((if ((itemChanged and 0x70) == 0) dirty or (if (!(composer as androidx.compose.runtime.Composer).changed(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val uISlotsPeriod = items[index] as UISlotsPeriod
                val periodComposer: androidx.compose.runtime.Composer
                val contentColor: Long
                if (uISlotsPeriod.checked) {
                    periodComposer = composer as androidx.compose.runtime.Composer
                    // Each side of the checked test opens its own replaceable group with its own
                    // key, keeping the two paths apart in the slot table when checked flips. The
                    // single endReplaceableGroup after the if closes whichever group was opened.
                    periodComposer.startReplaceableGroup(-328053919)
                    contentColor = (periodComposer.consume(i0.a1_2.a) as Colors).j()
                } else {
                    periodComposer = composer as androidx.compose.runtime.Composer
                    periodComposer.startReplaceableGroup(-328053885)
                    contentColor = (periodComposer.consume(i0.a1_2.a) as Colors).f()
                }
                periodComposer.endReplaceableGroup()
                val modifierCompanion = androidx.compose.ui.Modifier
                val localDensity = androidx.compose.ui.platform.g1_2.e
                val slotComposer = composer as androidx.compose.runtime.Composer
                // The first number passed is the density's q() times 60 plus 64, e.g. 124 when q()
                // returns 1.
                val modifier = androidx.compose.foundation.layout.c_2.r(
                    modifierCompanion,
                    (slotComposer.consume(localDensity) as Density).q() * 60 + 64,
                    0.0f,
                    2
                )
                val largeSpacing = 16f
                val smallSpacing = 8f
                // 16 goes in the first and third positions and 8 in the second and fourth; 16 is
                // also reused for the shape.
                val contentPadding = y.u0_2(largeSpacing, smallSpacing, largeSpacing, smallSpacing)
                val shape = e0.g_2.b(largeSpacing)
                val localColors = i0.a1_2.a
                // The border always uses f(), whatever the checked state.
                val border = androidx.compose.foundation.a_2.a(1, (slotComposer.consume(localColors) as Colors).f())
                val defaultContentPadding = i0.s0_2.a
                val backgroundColor: Long
                // Background takes the other color of the pair that content uses: checked gives an
                // f() background with j() content, and unchecked gives the reverse.
                if (uISlotsPeriod.checked) {
                    slotComposer.startReplaceableGroup(-328053183)
                    backgroundColor = (slotComposer.consume(localColors) as Colors).f()
                } else {
                    slotComposer.startReplaceableGroup(-328053147)
                    backgroundColor = (slotComposer.consume(localColors) as Colors).j()
                }
                slotComposer.endReplaceableGroup()
                val colors = i0.s0_2.c(backgroundColor, contentColor, 0L, composer, 4)
                // Remembers the click handler per period and callback.
                slotComposer.startReplaceableGroup(511388516)
                // Boolean or does not short-circuit, so changed is called for both the period and
                // the callback on every pass.
                val inputsChanged = slotComposer.changed(uISlotsPeriod) or slotComposer.changed(itemContent)
                var onClick = slotComposer.rememberedValue()
                // A new click lambda is stored when the period or callback changed, or when the
                // slot still holds o10.i_2.e; otherwise the stored lambda is reused.
                if (inputsChanged || onClick === o10.i_2.e) {
                    onClick = { itemContent(uISlotsPeriod) }
                    slotComposer.updateRememberedValue(onClick)
                }
                slotComposer.endReplaceableGroup()
                // The button content gets the same period and contentColor chosen above, so its
                // color follows the checked state.
                xg.a_2.E(
                    onClick as () -> Unit,
                    modifier,
                    false,
                    shape,
                    border,
                    colors,
                    contentPadding,
                    p0_2.C(composer, 1030738966, SlotPeriodButtonContent(uISlotsPeriod, contentColor)),
                    composer,
                    905969664,
                    28
                )
            }
        }
    }

}
