// Compose TextUnit helpers under the invented host names that the decompiled files call, on the packed Long of the compiled
// code: the unit type bits, the value and the type comparison, each handing on to the real TextUnit.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.engine

import androidx.compose.ui.unit.TextUnit

object MeasureValue {
    @JvmStatic
    fun rawType(packed: Long): Long = TextUnit(packed).rawType

    @JvmStatic
    fun rawValue(packed: Long): Float = TextUnit(packed).value
}

object MeasureType {
    @JvmStatic
    fun sameAs(type: Long, other: Long): Boolean = type == other
}
