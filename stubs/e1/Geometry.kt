// Compose geometry types under the obfuscated names that the decompiled files use, built from the packed Long of the
// compiled code (two floats, x or width in the high half).
package e1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

typealias c_2 = Offset
typealias f_2 = Size

private fun high(packed: Long) = Float.fromBits((packed ushr 32).toInt())
private fun low(packed: Long) = Float.fromBits(packed.toInt())

fun c_2(packed: Long?): Offset = Offset(high(packed!!), low(packed))
fun f_2(packed: Long?): Size = Size(high(packed!!), low(packed))
