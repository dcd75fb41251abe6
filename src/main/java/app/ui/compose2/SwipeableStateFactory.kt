/*
 * Keeps the settings for a SwipeableState and builds a new state from them on every create call.
 */
package app.ui.compose2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Density

internal class SwipeableStateFactory(
    private val initialValue: SwipeableState.SwipeValue,
    private val density: Density,
    private val animationSpec: AnimationSpec<Float>,
    private val confirmValueChange: (SwipeableState.SwipeValue) -> Boolean,
    private val skipPartiallyExpanded: Boolean
) {

    fun create(): SwipeableState = SwipeableState(
        initialValue = initialValue,
        animationSpec = animationSpec,
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = confirmValueChange
    ).also {
        // Density is not a constructor argument here, so it is assigned before the new state is
        // returned.
        it.density = density
    }
}
