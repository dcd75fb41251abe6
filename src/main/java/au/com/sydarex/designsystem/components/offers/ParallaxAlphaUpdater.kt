/*
 * Callback that stores each received parallax alpha in shared state, replacing the last value.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.runtime.MutableState

internal class ParallaxAlphaUpdater(
    private val parallaxAlpha: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        parallaxAlpha.value = value
    }
}
