// Host of Compose Color's value-class helpers (equals, hashCode, toString of the packed Long) under the merged name that the
// decompiled files call; each hands on to androidx.compose.ui.graphics.Color.
package color

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic
    fun asString(color: Long): String = Color(color.toULong()).toString()
}
