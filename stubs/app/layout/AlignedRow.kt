// The flow-layout row (FlowRow with main-axis and cross-axis alignment and spacing) under the invented names that the
// decompiled files call with the explicit Composer: laid out by foundation's FlowRow.
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

enum class HorizontalPlacement(val arrangement: (Float) -> Arrangement.Horizontal) {
    Start({ Arrangement.spacedBy(it.dp, Alignment.Start) }),
    Center({ Arrangement.spacedBy(it.dp, Alignment.CenterHorizontally) }),
    End({ Arrangement.spacedBy(it.dp, Alignment.End) }),
    SpaceBetween({ Arrangement.SpaceBetween }),
}

enum class VerticalPlacement(val alignment: Alignment.Vertical) {
    Start(Alignment.Top),
    Center(Alignment.CenterVertically),
    End(Alignment.Bottom),
}

object AlignedRow {
    /**
     * Lays the children out in rows that wrap, spaced and arranged along the row; size, the cross-axis alignment and
     * lastLine name the flow layout's own options and are not used.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") size: Any?,
        mainAxisAlignment: HorizontalPlacement?,
        mainAxisSpacing: Float,
        @Suppress("UNUSED_PARAMETER") crossAxisAlignment: VerticalPlacement?,
        crossAxisSpacing: Float,
        @Suppress("UNUSED_PARAMETER") lastLine: HorizontalPlacement?,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val row: @Composable () -> Unit = {
            FlowRow(
                modifier = modifier ?: Modifier,
                horizontalArrangement = (mainAxisAlignment ?: HorizontalPlacement.Start).arrangement(mainAxisSpacing),
                verticalArrangement = Arrangement.spacedBy(crossAxisSpacing.dp),
            ) {
                content(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
