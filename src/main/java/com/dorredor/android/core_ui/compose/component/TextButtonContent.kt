/*
 * Supplies the label content of a text button. Both modes resolve the state's text with the
 * Composer and remember a semantics block keyed on that label. They then pass the label, a
 * modifier and a TextStyle built from the Typography read through m9_2.b to j9_2.c. Mode 0 uses
 * the bare Modifier companion. Mode 1 starts from a_2.u(companion, 0, 0, 16f, 0, 11) and asks
 * SemanticsBlocks.remember for 18 instead of 17.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import app.ui.compose2.j9_2
import androidx.compose.material.Typography
import app.ui.compose2.m9_2
import semantics.SemanticsBlocks
import i0.k
import a2.b
import f2.g
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class TextButtonContent(val state: TextButtonState, val mode: Int) : kotlin.jvm.internal.Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        invoke(obj as y.c1_2, obj2 as androidx.compose.runtime.Composer, (obj3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: y.c1_2, composer: androidx.compose.runtime.Composer, i1: Int) {
        val empty = o10.i_2.e
        val companion = androidx.compose.ui.Modifier
        when (this.mode) {
            0 -> {
                com.google.android.play.core.oblanex.z0_2.r("\$this\$TextButton", scope)
                // Skipping is possible only when the 0x51 bits of i1 equal 16. For example, i1
                // 0x10 or 0x12 qualifies and 0x11 does not, and even then the composer must report
                // skipping.
                if ((i1 and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The text is resolved on every pass so that changed(label) below can compare it
                // with the previous composition.
                val label: String = this.state.text.resolve(composer)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The start and end calls must stay paired around the remember logic, or the group
                // structure of the composition breaks.
                composerImpl.startReplaceableGroup(1157296644)
                val labelChanged = composerImpl.changed(label)
                // The empty sentinel is compared by identity; if it comes back, nothing has been
                // stored yet, so a new block is requested.
                val remembered = composerImpl.rememberedValue()
                // Reuse the remembered semantics block unless the label changed
                val semanticsBlock = if (labelChanged || remembered === empty) SemanticsBlocks.remember(label, 17, composerImpl) else remembered
                composerImpl.endReplaceableGroup()
                // Apart from the label, the modifier and the style, every argument here is zero,
                // null or false.
                j9_2.c(label, y1.m_2.b(companion, false, semanticsBlock as kotlin.jvm.functions.Function1<*, *>), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null,
                    TextStyle.b(16777211, 0L, 0L, 0L, 0L, null, (composerImpl.consume(m9_2.b) as Typography).k, null, FontWeight.g, null,
                        null, null), composerImpl, 0, 0, 65532)
            }

            else -> {
                com.google.android.play.core.oblanex.z0_2.r("\$this\$TextButton", scope)
                if ((i1 and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label: String = this.state.text.resolve(composer)
                // Apart from the remember key, this modifier is the only difference from mode 0,
                // and it replaces the bare companion under the semantics block.
                val paddedModifier = androidx.compose.foundation.layout.a_2.u(companion, 0.0f, 0.0f, 16f, 0.0f, 11)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1157296644)
                val labelChanged = composerImpl.changed(label)
                val remembered = composerImpl.rememberedValue()
                val semanticsBlock = if (labelChanged || remembered === empty) SemanticsBlocks.remember(label, 18, composerImpl) else remembered
                composerImpl.endReplaceableGroup()
                j9_2.c(label, y1.m_2.b(paddedModifier, false, semanticsBlock as kotlin.jvm.functions.Function1<*, *>), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    TextStyle.b(16777211, 0L, 0L, 0L, 0L, null, (composerImpl.consume(m9_2.b) as Typography).k, null, FontWeight.g, null,
                        null, null), composerImpl, 0, 0, 65532)
            }
        }
    }
}
