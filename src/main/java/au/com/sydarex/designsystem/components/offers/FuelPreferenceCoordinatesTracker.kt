/*
 * Layout callback that writes the node's vertical offset inside its parent into shared float state
 * each time it is called.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal class FuelPreferenceCoordinatesTracker(
    private val fuelPreferenceCoordinates: MutableState<Float>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Without a parent, Offset.Zero is used, so the stored value becomes 0.
        fuelPreferenceCoordinates.value =
            (layoutCoordinates.parentLayoutCoordinates?.localPositionOf(layoutCoordinates, Offset.Zero)
                ?: Offset.Zero).y
    }
}
