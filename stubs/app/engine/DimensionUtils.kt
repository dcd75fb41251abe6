// Host of Compose Dp's value-class helpers (equals and toString of the Float) under the merged name that the decompiled files
// call; each hands on to androidx.compose.ui.unit.Dp.
package app.engine

import androidx.compose.ui.unit.Dp

object DimensionUtils {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = equal(a, b)

    @JvmStatic
    fun areEqualDp(a: Float, b: Float): Boolean = equal(a, b)

    @JvmStatic
    fun dimensionEquals(a: Float, b: Float): Boolean = equal(a, b)

    @JvmStatic
    fun sameDimension(a: Float, b: Float): Boolean = equal(a, b)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()

    @JvmStatic
    fun asString(value: Float): String = format(value)

    @JvmStatic
    fun dimensionToString(value: Float): String = format(value)

    @JvmStatic
    fun dpToString(value: Float): String = format(value)

    @JvmStatic
    fun formatDimension(value: Float): String = format(value)
}
