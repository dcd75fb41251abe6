/*
 * Serves as a layout-coordinates callback that computes currentHeight from the coordinates and
 * calls onThresholdExceeded with it only when it is strictly greater than threshold.
 */
package app.home.carousel

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class ThresholdCallback(
    private val threshold: Float,
    private val onThresholdExceeded: (Float) -> Unit,
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(drawScope: LayoutCoordinates) {
        val currentHeight = IntSize.b(drawScope.C()).toFloat()
        // With a threshold of 200f, a value of 200 makes no call, while 201 calls
        // onThresholdExceeded with 201f.
        if (currentHeight > threshold) {
            onThresholdExceeded(currentHeight)
        }
    }
}
