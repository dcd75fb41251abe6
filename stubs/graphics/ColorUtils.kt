// Host of Compose Color's value-class helpers and colours (packed Long) under the merged name that the decompiled files call;
// each hands on to androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorUtils {
    @JvmField
    val White: Long = Color.White.value.toLong()

    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField
    val defaultColor: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun sameColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun colorHash(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic
    fun hashColor(color: Long): Int = colorHash(color)

    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    fun alphaOf(color: Color): Float = color.alpha

    fun copyWithAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    @JvmStatic
    fun colorSpaceOf(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()
}
