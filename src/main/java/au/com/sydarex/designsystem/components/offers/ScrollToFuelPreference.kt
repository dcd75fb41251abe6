/*
 * Action that launches a coroutine in the given scope to animate the scroll state to the stored
 * fuel preference position.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToFuelPreference(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val fuelPreferenceCoordinates: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The position is read when the coroutine runs, and toInt truncates it, so 120.9
            // scrolls to 120.
            scrollState.animateScrollTo(fuelPreferenceCoordinates.value.toInt())
        }
    }
}
