/*
 * Builds the button group UI from one Function2 class whose kind field picks the body that invoke
 * runs. Kinds 0 and 4, and any value outside 0 to 4, hand groupSlot and secondaryButton to a
 * ButtonGroups composable. The other kinds nest inside each other. Kind 3 wraps a kind 2 instance
 * in Theme.AppTheme. Kind 2 wraps a kind 1 instance in an xg.a_2.U call. Kind 1 lays out a column
 * that holds ButtonGroupActions above a row with a weight element and a tertiary button. Each
 * nested instance is built from the same groupSlot, secondaryButton and changed values, so the
 * outer instance decides all the inner content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.components.Buttons
import app.model.ButtonGroupSlot
import app.theme.Theme
import app.ui.ButtonGroups
import kotlin.jvm.internal.Lambda

// Composable lambdas of the button group; `kind` selects which one this instance is.
class ButtonGroupContent(
    val groupSlot: ButtonGroupSlot,
    val secondaryButton: Function0<Unit>,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The composer arrives as p1 and an int as i. Kinds 0, 4 and the else branch ignore i and pass
     * changed or 1 to w_2.E1, so a changed of 0 becomes 1 and a changed of 6 becomes 7.
     */
    override fun invoke(p1: Composer, i: Int) {
        val modifier: Modifier = Modifier
        when (kind) {
            0 -> {
                ButtonGroups.ButtonGroup(groupSlot, secondaryButton, p1, com.google.crypto.tink.internal.w_2.E1(changed or 1))
                return
            }
            1 -> {
                // When i masked by 11 equals 2 and the composer is skipping, the whole body is
                // skipped. For example, i = 2 can skip, while i = 3 gives 3 and always recomposes.
                if ((i and 11) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                val composer = p1 as ComposerImpl

                // Column
                composer.startReplaceableGroup(-483455358)
                // Column setup computes the measure policy first. It then reads the key hash and
                // composition locals before the node step, so they describe this position in the
                // composition.
                val columnPolicy = y.y_2.a(y.j_2.c, w80.a_2.n, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val columnMaterializer = androidx.compose.ui.layout.a_2.o(fillModifier)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                // A new node is created only while inserting, and recomposition reuses the
                // existing node. The order startReusableNode, then createNode or useNode, has to
                // be kept.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u1.g_2.f
                kotlin.jvm.internal.j_2.e1(composer, columnPolicy, setMeasurePolicy)
                val setLocals = u1.g_2.e
                kotlin.jvm.internal.j_2.e1(composer, columnLocals, setLocals)
                val setKeyHash = u1.g_2.i
                // The key hash is written only on insertion or when the remembered value differs
                // from it, so an unchanged hash is not set again on every recomposition.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    s.c_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                s.c_2.w(0, columnMaterializer, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
                // For example, changed = 0x70 gives 0x380 and changed = 0x40 gives 0x200. The same
                // value later feeds the TertiaryButton flags.
                val buttonChanged = changed shl 3 and 0x380
                // With changed = 6, buttonChanged is 0x30 and 0x380, which is 0, so the flag is 6
                // or 0x30, giving 0x36.
                ButtonGroups.ButtonGroupActions(groupSlot, true, secondaryButton, composer, changed and 0xe or 0x30 or buttonChanged, 0)

                // Row
                composer.startReplaceableGroup(693286680)
                // The row repeats the column's node steps with its own policy and the plain
                // modifier. It reuses nodeFactory, setMeasurePolicy, setLocals, setKeyHash and
                // validApplier from the column.
                val rowPolicy = y.b1_2.a(y.j_2.a, w80.a_2.k, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterializer = androidx.compose.ui.layout.a_2.o(modifier)
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, rowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    s.c_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                s.c_2.w(0, rowMaterializer, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
                val weight = 1.0f
                // The weight is fixed at 1.0, so this check always passes; a weight of zero or
                // less would throw.
                if (!(weight > 0.0)) {
                    throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                modifier.then(element)
                androidx.compose.foundation.layout.a_2.d(element, composer, 0)
                // TertiaryButton gets buttonChanged with 0xc00 set, so a changed of 0x70 yields
                // 0xf80.
                Buttons.TertiaryButton(null, false, secondaryButton, ButtonGroupSingletons.tertiaryButtonContent, composer, buttonChanged or 0xc00, 3)
                s.c_2.C(composer, false, true, false, false)
                s.c_2.C(composer, false, true, false, false)
                return
            }
            2 -> {
                if ((i and 11) == 2) {
                    val composer2 = p1 as ComposerImpl
                    if (composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // Kind 2 builds a fresh kind 1 instance under key 831164295 and passes it to
                // xg.a_2.U with a modifier made from e0.g_2.b(16). The remaining arguments stay at
                // zero or null.
                xg.a_2.U(
                    androidx.compose.ui.draw.a_2.b(modifier, e0.g_2.b(16)), null, 0L, 0L, null, 0.0f,
                    com.google.android.play.core.oblanex.p0_2.C(p1, 831164295, ButtonGroupContent(groupSlot, secondaryButton, changed, 1)),
                    p1, 1572864, 62
                )
                return
            }
            3 -> {
                if ((i and 11) == 2) {
                    val composer3 = p1 as ComposerImpl
                    if (composer3.skipping) {
                        composer3.skipToGroupEnd()
                        return
                    }
                }
                // Kind 3 is the outermost layer. It passes a kind 2 instance, keyed 552147011, to
                // Theme.AppTheme, so invoking kind 3 reaches kind 2 and then kind 1.
                Theme.AppTheme(com.google.android.play.core.oblanex.p0_2.C(p1, 552147011, ButtonGroupContent(groupSlot, secondaryButton, changed, 2)), p1, 6)
                return
            }
            4 -> {
                // Kind 4 follows kind 0's pattern but targets ButtonGroupCard.
                ButtonGroups.ButtonGroupCard(groupSlot, secondaryButton, p1, com.google.crypto.tink.internal.w_2.E1(changed or 1))
                return
            }
            else -> {
                // Any kind other than 0 to 4 lands here, including negative values.
                ButtonGroups.ThemedButtonGroup(groupSlot, secondaryButton, p1, com.google.crypto.tink.internal.w_2.E1(changed or 1))
                return
            }
        }
    }
}
