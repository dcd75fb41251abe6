/*
 * Draws the inner row of a tertiary button as RowScope content: an icon painted from iconRes,
 * followed by ButtonLabel showing label. The icon tint and the label color both come from
 * Theme.colors. Each is activeContent when enabled is true and inactiveContent otherwise, and each
 * is read inside its own replaceable group. The changed value given at construction is reshaped
 * into the flag passed to ButtonLabel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.components.Buttons
import app.theme.Theme
import kotlin.jvm.internal.Lambda

// Row content of a tertiary button: an icon followed by a label, both tinted by `enabled`.
class TertiaryButtonContent(
    val iconRes: Int,
    val changed: Int,
    val label: String,
    val enabled: Boolean
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(tertiaryScope: RowScope, composer: Composer, intValue: Int) {
        // When intValue masked by 81 equals 16 and the composer is skipping, drawing is skipped.
        // For example, intValue = 16 can skip, while 17 gives 17 and draws.
        if ((intValue and 81) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = w80.a_2.l
            val text = label
            val composer2 = composer as ComposerImpl
            // The row opens like the other layouts: first the measure policy with w80.a_2.l
            // alignment, then the key hash and locals, then node creation or reuse.
            composer2.startReplaceableGroup(693286680)
            val modifier: Modifier = Modifier
            val rowPolicy = y.b1_2.a(y.j_2.a, verticalAlignment, composer2)
            composer2.startReplaceableGroup(-1323940314)
            val keyHash = composer2.compoundKeyHash
            val locals = composer2.currentCompositionLocalMap
            val nodeFactory = u1.g_2.b
            val materializer = androidx.compose.ui.layout.a_2.o(modifier)
            if (composer2.applier !is Applier<*>) {
                kotlin.jvm.internal.j_2.s0()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composer2, rowPolicy, u1.g_2.f)
            kotlin.jvm.internal.j_2.e1(composer2, locals, u1.g_2.e)
            val setKeyHash = u1.g_2.i
            if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                s.c_2.u(keyHash, composer2, keyHash, setKeyHash)
            }
            s.c_2.w(0, materializer, androidx.compose.runtime.SkippableUpdater(composer2), composer2, 2058660585)
            val painter = dx.a_2.P0(iconRes, composer2)
            val iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 24)
            val active = this.enabled
            val iconTint: Long
            if (active) {
                // Each branch opens a group with its own key, and the single endReplaceableGroup
                // below closes whichever one was opened. This keeps start and end balanced when
                // enabled flips.
                composer2.startReplaceableGroup(-1529577849)
                iconTint = Theme.colors(composer2).activeContent
            } else {
                composer2.startReplaceableGroup(-1529577792)
                iconTint = Theme.colors(composer2).inactiveContent
            }
            composer2.endReplaceableGroup()
            i0.l3_2.b(painter, null, iconModifier, iconTint, composer2, 440, 0)
            val labelModifier = androidx.compose.foundation.layout.a_2.u(modifier, 8, 0.0f, 0.0f, 0.0f, 14)
            val labelColor: Long
            // The colors are read a second time under two more group keys rather than reusing
            // iconTint, so the label color reads stay in groups of their own.
            if (active) {
                composer2.startReplaceableGroup(-1529577555)
                labelColor = Theme.colors(composer2).activeContent
            } else {
                composer2.startReplaceableGroup(-1529577498)
                labelColor = Theme.colors(composer2).inactiveContent
            }
            composer2.endReplaceableGroup()
            // The flag is changed shr 3, then and 0xe, then or 0x30. So changed = 0x70 gives 0x3e
            // and changed = 0x10 gives 0x32.
            Buttons.ButtonLabel(changed shr 3 and 0xe or 0x30, 24, labelColor, composer2, labelModifier, null, null, text)
            s.c_2.C(composer2, false, true, false, false)
        }
    }
}
