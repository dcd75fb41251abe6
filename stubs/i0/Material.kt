// Material's Colors and Typography under the obfuscated names that the decompiled files cast to, with their obfuscated
// getters (colours as the packed Long that the compiled getters return).
package i0

import androidx.compose.ui.text.TextStyle

typealias z0_2 = androidx.compose.material.Colors
typealias l9_2 = androidx.compose.material.Typography

fun z0_2.a(): Long = background.value.toLong()
fun z0_2.c(): Long = onBackground.value.toLong()
fun z0_2.d(): Long = secondary.value.toLong()
fun z0_2.f(): Long = onSurface.value.toLong()
fun z0_2.g(): Long = primary.value.toLong()
fun z0_2.j(): Long = surface.value.toLong()
fun z0_2.k(): Boolean = isLight

val l9_2.a: TextStyle get() = h1
val l9_2.b: TextStyle get() = h2
val l9_2.c: TextStyle get() = h3
val l9_2.i: TextStyle get() = body1
val l9_2.j: TextStyle get() = body2
val l9_2.k: TextStyle get() = button
val l9_2.l: TextStyle get() = caption
