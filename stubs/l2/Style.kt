// Compose text-style types under the obfuscated names that the decompiled files use, built from the int and float values
// that the compiled code passes.
package l2

import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign

typealias l_2 = TextAlign

fun l_2(value: Int): TextAlign = TextAlign.values().firstOrNull { it.toString() == TextAlign(value) } ?: TextAlign.Unspecified

private fun TextAlign(value: Int): String =
    when (value) { 1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified" }

fun j_2(alignment: Float, trim: Int): LineHeightStyle = LineHeightStyle(
    LineHeightStyle.Alignment(alignment),
    when (trim) {
        1 -> LineHeightStyle.Trim.FirstLineTop
        16 -> LineHeightStyle.Trim.LastLineBottom
        17 -> LineHeightStyle.Trim.Both
        else -> LineHeightStyle.Trim.None
    },
)

object i_2 {
    const val a = 0f
}
