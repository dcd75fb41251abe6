// Box and row measure policies under the project alias names that the decompiled files call: hand on to the y hosts.
package app.ui.compose6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        y.s_2.c(alignment, propagateMinConstraints, composer)
}

object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        y.b1_2.a(arrangement, alignment, composer)
}

object b1_2 {
    @JvmStatic
    fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        y.b1_2.a(arrangement, alignment, composer)
}
