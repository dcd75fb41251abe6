// Compose unit types under the obfuscated names that the decompiled files use, with the helpers that they call by
// obfuscated names (sizes and offsets as the packed Long of the compiled code).
package n2

import androidx.compose.ui.unit.Density

typealias b_2 = Density
typealias j_2 = androidx.compose.ui.unit.LayoutDirection
typealias a_2 = androidx.compose.ui.unit.Constraints
typealias i_2 = androidx.compose.ui.unit.IntSize
typealias d_2 = androidx.compose.ui.unit.Dp
typealias e_2 = androidx.compose.ui.unit.DpOffset
typealias g_2 = androidx.compose.ui.unit.IntOffset

fun Density.q(): Float = fontScale
