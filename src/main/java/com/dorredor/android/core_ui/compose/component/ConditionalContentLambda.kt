/*
 * Builds the body that SubcomposeLayoutLambda composes in its "actual" slot, with enabled choosing
 * between two renderings sized to width. When enabled, it calls x40.i0_2.e with a Color value
 * consumed from the composer. Otherwise it wraps the stored content in ContentContainerLambda and
 * draws it through SharedComposables.IconLabelContent. Each branch opens its own replaceable group
 * under a distinct key, so flipping enabled swaps groups instead of reusing one.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import shared.SharedComposables
import f1.a
import androidx.compose.ui.graphics.Color

class ConditionalContentLambda(
    val enabled: Boolean,
    val width: Float,
    val badgeCount: Int?,
    val label: String?,
    val elevation: Float,
    val changed: Int,
    val content: Function3<*, *, *, *>
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, intValue: Int) {
        // Skips the body only when the flag test matches and the composer reports skipping; if
        // either condition fails, the content is emitted again.
        if ((intValue and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            if (enabled) {
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This start call must be matched by the end call below before the branch exits,
                // or the composer's group nesting goes out of balance.
                composerImpl.startReplaceableGroup(-1441048789)
                x40.i0_2.e(
                    androidx.compose.foundation.layout.c_2.g(modifier, width),
                    (composerImpl.consume(i0.g1_2.a) as Color).a,
                    null,
                    composerImpl,
                    0,
                    4
                )
                composerImpl.endReplaceableGroup()
            } else {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1441048632)
                val sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, width)
                val contentLambda = com.google.android.play.core.oblanex.p0_2.C(
                    composerImpl,
                    1707621236,
                    ContentContainerLambda(content as Function3<Any?, Composer, Int, Unit>, changed, 3)
                )
                // The three masks together keep bits 0x10 through 0x1000 of the shifted value and
                // always add 0x6000. For example, changed = 0x400 shifts to 0x80 and yields
                // 0x6080.
                val shiftedFlags = changed shr 3
                SharedComposables.IconLabelContent(
                    sizedModifier,
                    badgeCount,
                    label,
                    elevation,
                    contentLambda,
                    composerImpl,
                    (shiftedFlags and 0x70) or 0x6000 or (shiftedFlags and 0x380) or (shiftedFlags and 0x1c00),
                    0
                )
                composerImpl.endReplaceableGroup()
            }
        }
    }
}
