// FontWeight's companion weights under the obfuscated names that the decompiled files use.
package f2

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.e: FontWeight get() = W500
val FontWeight.Companion.f: FontWeight get() = W600
val FontWeight.Companion.g: FontWeight get() = W700
val FontWeight.Companion.l: FontWeight get() = Light
val FontWeight.Companion.m: FontWeight get() = Normal
val FontWeight.Companion.n: FontWeight get() = Medium
val FontWeight.Companion.o: FontWeight get() = SemiBold
