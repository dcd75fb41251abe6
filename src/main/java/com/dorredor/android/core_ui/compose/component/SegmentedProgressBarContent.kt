/*
 * Holds the settings for a segmented progress bar: progress, two colours, stroke width, segment
 * count and gap. When invoked, it forwards them with the composer to a_2.X.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.ui.Modifier
import androidx.room.migration.bundle.a_2
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.Composer

class SegmentedProgressBarContent(
    val modifier: Modifier,
    val progress: Float,
    val inactiveColor: Long,
    val activeColor: Long,
    val strokeWidth: Float,
    val segmentCount: Int,
    val segmentGap: Float,
    val index: Int,
    val mask: Int
) : Function2<@ParameterName(
    name = "target"
) Composer, @ParameterName(name = "\$changed") Int, Unit> {
    /**
     * p2 is unused. 1 or index sets bit 0, so index 2 is passed as 3, while mask is forwarded as
     * it is.
     */
    override fun invoke(target: Composer, p2: Int) {
        a_2.X(
            modifier,
            progress,
            inactiveColor,
            activeColor,
            strokeWidth,
            segmentCount,
            segmentGap,
            target,
            w_2.E1(1 or index),
            mask
        )
    }
}
