// Compose graphics types under the obfuscated names that the decompiled files use; Color's companion colours and helpers
// by their obfuscated names, colours as the packed Long of the compiled code.
package f1

import androidx.compose.ui.graphics.Color

typealias r_2 = Color
typealias p0_2 = androidx.compose.ui.graphics.ImageBitmap
typealias n_2 = androidx.compose.ui.graphics.Brush
typealias t_2 = androidx.compose.ui.graphics.Shape
typealias v0_2 = androidx.compose.ui.graphics.TransformOrigin

val Color.a: Long get() = value.toLong()

val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.d: Long get() = White.value.toLong()
val Color.Companion.g: Long get() = Transparent.value.toLong()
val Color.Companion.h: Long get() = Unspecified.value.toLong()


fun Color.Companion.c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun Color.Companion.d(color: Long, other: Long): Boolean = color == other
fun Color.Companion.k(color: Long): String = Color(color.toULong()).toString()
