/*
 * Captures every argument of one StyledText call, from label and style to line limits, so Compose
 * can rerun the call as a two-argument callback. invoke takes the Composer from its first
 * argument; the second is cast to Number and otherwise unused.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import text.TextComponents
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Recomposition callback that redraws the styled text with its captured arguments. */
class StyledContentLambda(
    val label: String,
    val modifier: Modifier,
    val textStyle: TextStyle,
    val color: Long,
    val fontFamily: TextAlign,
    val maxLines: Int,
    val overflow: Int,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 0 of changedFlags is set before the E1 call, so 4 becomes 5. defaultFlags goes
        // through unchanged.
        TextComponents.StyledText(
            label,
            modifier,
            textStyle,
            color,
            fontFamily,
            maxLines,
            overflow,
            composer,
            com.google.crypto.tink.internal.w_2.E1(changedFlags or 1),
            defaultFlags,
        )
        return Unit
    }
}
