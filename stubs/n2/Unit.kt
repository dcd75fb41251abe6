// Compose unit helpers under the obfuscated names that the decompiled files call (sizes and offsets as the packed Long of
// the compiled code).
package n2

import androidx.compose.ui.unit.Density

fun Density.q(): Float = fontScale
