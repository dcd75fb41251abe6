// TextStyle's outlined copy helper (b) under the obfuscated name that the decompiled files call:
// each bit of mask keeps the base style's value for that copy parameter.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

fun TextStyle.Companion.b(
    mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontFamily: FontFamily?, style: TextStyle,
    fontStyle: FontStyle?, fontWeight: FontWeight?, lineHeightStyle: LineHeightStyle?, textAlign: TextAlign?,
    textDecoration: TextDecoration?,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontStyle = if (given(3)) fontStyle else style.fontStyle,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
        textDecoration = if (given(12)) textDecoration else style.textDecoration,
        textAlign = if (given(15)) textAlign ?: TextAlign.Unspecified else style.textAlign,
        lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight,
        lineHeightStyle = if (given(20)) lineHeightStyle else style.lineHeightStyle,
    )
}
