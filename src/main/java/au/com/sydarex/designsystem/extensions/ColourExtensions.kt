package au.com.sydarex.designsystem.extensions

import androidx.compose.ui.graphics.Color

val Long.colour: Color
    get() = Color(this)

val Int.colour: Color
    get() = Color(this)

/**
 * The [percent] value is limited between 0-100, any values above or below range will be set to
 * upper or lower bounds.
 */
fun Int.opacity(percent: Int): Long {
    val opacityValue = when {
        percent < 0 -> 0
        percent > 100 -> 100
        else -> percent
    }
    // The clamped percent becomes an 8-bit alpha by integer division, e.g. 50 gives 127 (0x7F). It
    // replaces the top byte, and the low 24 RGB bits are kept.
    return ((opacityValue * 255 / 100).toLong() shl 24) or (this.toLong() and 0xffffffL)
}

/**
 * The [percent] value is limited between 0-100, any values above or below range will be set to
 * upper or lower bounds.
 */
fun Long.opacity(percent: Int): Long {
    val opacityValue = when {
        percent < 0 -> 0
        percent > 100 -> 100
        else -> percent
    }
    // Same as the Int overload: any existing alpha byte is discarded.
    return (this and 0xffffffL) or ((opacityValue * 255 / 100).toLong() shl 24)
}

@JvmName("opacityOf")
fun opacity(colour: Long, percent: Int): Long = colour.opacity(percent)
