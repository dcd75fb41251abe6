// The getters of Material's Colors and Typography under the obfuscated names that the decompiled files call (colours as
// the packed Long that the compiled getters return).
package i0

import androidx.compose.ui.text.TextStyle
import androidx.compose.material.Colors
import androidx.compose.material.Typography

fun Colors.a(): Long = background.value.toLong()
fun Colors.c(): Long = onBackground.value.toLong()
fun Colors.d(): Long = secondary.value.toLong()
fun Colors.f(): Long = onSurface.value.toLong()
fun Colors.g(): Long = primary.value.toLong()
fun Colors.j(): Long = surface.value.toLong()
fun Colors.k(): Boolean = isLight

val Typography.a: TextStyle get() = h1
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.i: TextStyle get() = body1
val Typography.j: TextStyle get() = body2
val Typography.k: TextStyle get() = button
val Typography.l: TextStyle get() = caption
