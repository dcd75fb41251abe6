/*
 * Draws one non-product row inside a scope of type y.v_2, as a composable lambda. Each call either
 * skips the body or builds one layout node holding the row. It works out isWide from the
 * Configuration and scope.b(), and gets a Colors value for the row modifier. It then emits
 * NonProductEditRow when item.isEditing is true, and NonProductRow when it is false. The callbacks
 * and isSelected pass straight through. paddingStart and paddingTop appear only as bit sources for
 * the last integer argument of those calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.checkout.ui4

import android.content.res.Configuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.shoppinglist.dao.AccessibilityUtils
import app.shoppinglist5.NonProduct
import i0.j
import androidx.compose.material.Colors

class BoxWithConstraintsContent(
    val paddingStart: Int,
    val paddingTop: Int,
    val paddingEnd: Int,
    val paddingBottom: Int,
    val item: NonProduct,
    val onLeading: () -> Unit,
    val onTrailing: () -> Unit,
    val onFocus: (Any?) -> Unit,
    val onDrag: (Any?) -> Unit,
    val onAction: (Any?, Any?) -> Unit,
    val onChange: (Any?, Any?) -> Unit,
    val onExtra: (Any?, Any?) -> Unit,
    val onSelect: (Any?, Any?) -> Unit,
    val isSelected: Boolean
) : (y.v_2, Composer, Int) -> Unit {
    override fun invoke(scope: y.v_2, composer: Composer, changed: Int) {
        var dirty = changed
        // When the 0xe bits of changed are zero, the caller gave no result for scope, so
        // composer.changed decides: it sets 4 if scope differs and 2 if it is the same.
        if (changed and 0xe == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Worked case: changed = 0 with an unchanged scope gives dirty = 2, and 2 and 0x5b = 2,
        // not 18. So the body runs even when the composer is skipping.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // isWide is computed once here and passed to whichever row branch runs below.
            val isWide = AccessibilityUtils.isWideLayout(
                composer.consume(androidx.compose.ui.platform.o0_2.a) as Configuration,
                scope.b(),
                composer
            )
            val rowModifier = androidx.compose.foundation.a_2.h(
                Modifier,
                (composer.consume(i0.a1_2.a) as Colors).j()
            )

            // Row layout node with the item content inside
            composer.startReplaceableGroup(693286680)
            val measurePolicy = y.b1_2.a(y.j_2.a, w80.a_2.k, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = u1.g_2.b
            val content = androidx.compose.ui.layout.a_2.o(rowModifier)
            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is taken
            // with useNode instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
            kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
            val setCompositeKeyHash = u1.g_2.i
            // This step runs only on first insertion, or when the remembered slot no longer equals
            // compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                s.c_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            s.c_2.v(0, content, androidx.compose.runtime.SkippableUpdater(composer), composer, composer, 2058660585)

            // Each branch has its own replaceable group key, so toggling item.isEditing replaces
            // the row's slots instead of reusing the other branch's.
            if (item.isEditing) {
                composer.startReplaceableGroup(52076182)
                // Worked case: paddingStart = 0x1C0 gives (0x1C0 shr 6) and 0xe = 6. With
                // paddingStart shr 15 equal to 0 and paddingTop = 0, the packed argument is 6.
                val shifted = paddingStart shr 15
                AccessibilityUtils.NonProductEditRow(
                    item, onAction, onChange, onLeading, onTrailing, onExtra, isWide, onFocus, composer,
                    ((paddingStart shr 6) and 0xe) or ((paddingStart shr 12) and 0x70) or (shifted and 0x380) or
                        (shifted and 0x1c00) or (shifted and 0xe000) or (0x70000 and (paddingTop shl 15)) or
                        ((paddingTop shl 18) and 0x1c00000)
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(52076724)
                // The seven masks together equal 0x3FFFFE, so this argument is paddingStart with
                // bit 0 and bits above 21 cleared. For example, 0x7 becomes 0x6.
                AccessibilityUtils.NonProductRow(
                    paddingEnd, paddingBottom, item, isSelected, onSelect, onAction, onDrag, isWide, composer,
                    (paddingStart and 0xe) or (paddingStart and 0x70) or (paddingStart and 0x380) or
                        (paddingStart and 0x1c00) or (0xe000 and paddingStart) or (0x70000 and paddingStart) or
                        (0x380000 and paddingStart)
                )
                composer.endReplaceableGroup()
            }
            s.c_2.C(composer, false, true, false, false)
        }
    }
}
