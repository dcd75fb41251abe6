/*
 * Runs as an applier action in branch 0, removing extra children of the current node starting at
 * index labelResId, and otherwise as row content that shows the string for labelResId. Branch 1
 * styles that text from the label style with emphasized weight, and other branches leave Text's
 * style argument null. The generic invoke handles branch 0 itself and sends every other branch to
 * the typed invoke, which switches on branch again.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose3

import app.ui.compose2.LocalTextStyle
import app.ui.compose2.TextComposable
import androidx.compose.material.Typography
import androidx.compose.foundation.layout.RowScope
import fonts.FontWeight
import kotlin.jvm.internal.Lambda
import textstyle.TextStyle
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

class TextButtonLambda(val labelResId: Int, val extra: Int, val branch: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val stringKey = labelResId
        when (branch) {
            1 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val textStyleKey = LocalTextStyle.key
                // The value under LocalTextStyle's key is cast to Typography, so whatever provides
                // that local must supply a Typography or this cast fails.
                val holder = (composer as Composer).consume(textStyleKey) as Typography
                val style = TextStyle.create(16777211, 0L, 0L, 0L, 0L, null, holder.label, null, FontWeight.Emphasized, null, null, null)
                TextComposable.Text(com.google.crypto.tink.internal.w_2.v1(stringKey, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
            }
            else -> {
                // Same skip rule as branch 1: when bits 0, 4 and 6 of changed read exactly 16, a
                // skipping composer jumps to the group end.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.Text(com.google.crypto.tink.internal.w_2.v1(stringKey, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val applier = p1 as Applier<Any?>
                // Applier.remove takes a start index and a count, so labelResId is the first child
                // index and extra is how many children go.
                applier.remove(labelResId, extra)
                return Unit
            }
            1 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
