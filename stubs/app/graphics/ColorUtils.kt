// Host of Compose Color's value-class helpers (equals, hashCode, toString of the packed Long) under the merged name that the
// decompiled files call; each hands on to androidx.compose.ui.graphics.Color.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField
    val CANVAS_COLOR: Long = Color.LightGray.value.toLong()

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun colorEquals(a: Long, b: Long): Boolean = areEqual(a, b)

    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = areEqual(a, b)

    @JvmStatic
    fun equalsColor(a: Long, b: Long): Boolean = areEqual(a, b)

    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic
    fun colorHashCode(color: Long): Int = hash(color)

    @JvmStatic
    fun hashColor(color: Long): Int = hash(color)

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun colorToString(color: Long): String = format(color)
}
