// Compose FontWeight under the obfuscated name that the decompiled files use, with its companion weights by their obfuscated names.
package f2

import androidx.compose.ui.text.font.FontWeight

typealias d0_2 = FontWeight
typealias v_2 = androidx.compose.ui.text.font.FontFamily

val FontWeight.Companion.e: FontWeight get() = W500
val FontWeight.Companion.f: FontWeight get() = W600
val FontWeight.Companion.g: FontWeight get() = W700
val FontWeight.Companion.l: FontWeight get() = Light
val FontWeight.Companion.m: FontWeight get() = Normal
val FontWeight.Companion.n: FontWeight get() = Medium
val FontWeight.Companion.o: FontWeight get() = SemiBold
