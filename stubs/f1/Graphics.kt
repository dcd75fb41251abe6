// Color's companion colours and helpers under the obfuscated names that the decompiled files use, colours as the packed
// Long of the compiled code.
package f1

import androidx.compose.ui.graphics.Color

val Color.a: Long get() = value.toLong()

val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.d: Long get() = White.value.toLong()
val Color.Companion.g: Long get() = Transparent.value.toLong()
val Color.Companion.h: Long get() = Unspecified.value.toLong()


fun Color.Companion.c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun Color.Companion.d(color: Long, other: Long): Boolean = color == other
fun Color.Companion.k(color: Long): String = Color(color.toULong()).toString()
