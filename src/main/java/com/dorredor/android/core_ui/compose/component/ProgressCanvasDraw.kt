/*
 * Canvas draw block that calls a_2.E0 twice on the same DrawScope, first with 1f and
 * secondarySegments, then with secondaryProgress and segmentColors.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.room.migration.bundle.a_2
import h1.DrawScope
import kotlin.jvm.internal.Ref.FloatRef

class ProgressCanvasDraw(
    val secondarySegments: Long,
    val mainOffset: FloatRef,
    val segmentCount: Int,
    val segmentGap: FloatRef,
    val secondaryProgress: Float,
    val segmentColors: Long
) : Function1<@ParameterName(name = "\$this\$Canvas") DrawScope, Unit> {
    /**
     * Offset and gap are read from the shared FloatRefs at draw time, so changes made to those
     * refs after construction show on the next draw.
     */
    override fun invoke(p1: DrawScope) {
        a_2.E0(
            1f,
            mainOffset.element,
            segmentGap.element,
            segmentCount,
            secondarySegments,
            p1
        )
        a_2.E0(
            secondaryProgress,
            mainOffset.element,
            segmentGap.element,
            segmentCount,
            segmentColors,
            p1
        )
    }
}
