/*
 * Renders one of four composable bodies from a stored payload, picked by mode: a UiText label, a
 * ClickableContent wrapper around a callback, an item list, or text with custom semantics built
 * from the current Context. Modes 0 and 2 always call their target, while mode 1 and the fallback
 * can skip the group during recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import app.shoppinglist.dao.AccessibilityUtils
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import composables.ComposeFunctions
import app.ui.compose2.j9_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.Unit
import textsemantics.TextSemantics
import app.ui.effects.UiText
import uitextlabels.UiTextLabels
import i0.i
import f2.n
import androidx.compose.ui.text.font.FontWeight

/**
 * One class serves four composable bodies. Mode decides the type payload must have: UiText for 0,
 * a Function0<Any?> for 1, a List for 2, a String otherwise. A mismatched payload throws
 * ClassCastException at the cast.
 */
class ComponentLambda(
    val payload: Any?,
    val changedFlags: Int,
    val paramFlags: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val uiText = payload as UiText
                // The lowest bit of the forwarded flag word is forced on before the call.
                val flags = changedFlags or 1
                UiTextLabels.UiTextLabel(uiText, composer, w_2.E1(flags), paramFlags)
            }
            1 -> {
                val body = payload as Function0<Unit>
                // The body is composed unless the masked changed value equals 2 while the composer
                // is skipping. The fallback branch makes the same test written the opposite way.
                if ((changed and 11) != 2 || !composer.skipping) {
                    AccessibilityUtils.ClickableContent(
                        body, null, false, null, null,
                        p0_2.C(composer, -632434105, p0.u_2(paramFlags, changedFlags, 1)),
                        composer, changedFlags shr 6 and 14 or 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val items = payload as List<*>
                // The fields swap roles here: changedFlags is passed as a plain argument, and
                // paramFlags with its low bit set is the flag word.
                ComposeFunctions.ItemList(items, changedFlags, composer, w_2.E1(paramFlags or 1))
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = composer.consume(androidx.compose.ui.platform.o0_2.b) as Context
                    val text = payload as String
                    // TextSemantics receives paramFlags, the Context read from the composition,
                    // and the text.
                    val onHeader = Modifier.semantics(false, TextSemantics(paramFlags, 1, context, text))
                    val style = TextStyle.b(16777211, 0L, 0L, 0L, 0L, null, h0.l_2.Q(composer).i, null, FontWeight.n, null, null, null)
                    // The color comes from the theme's textColor, and the built style is passed as
                    // the style argument. The flag word is changedFlags shifted right by 3 and
                    // masked with 14.
                    j9_2.c(text, onHeader, ComposeFunctions.colors(composer).textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, changedFlags shr 3 and 14, 0, 65528)
                }
            }
        }
    }
}
