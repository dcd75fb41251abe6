// Compose text-style helpers under the obfuscated names that the decompiled files use: LineHeightStyle built from the
// float and int values that the compiled code passes.
package l2

import androidx.compose.ui.text.style.LineHeightStyle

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

object m_2 {
    @JvmField val c = androidx.compose.ui.text.style.TextDecoration.Underline
}
