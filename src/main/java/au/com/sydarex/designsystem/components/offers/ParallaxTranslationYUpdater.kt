/*
 * Callback that stores each received parallax vertical translation in shared state, replacing the
 * previous value.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.runtime.MutableState

internal class ParallaxTranslationYUpdater(
    private val parallaxTranslationY: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        parallaxTranslationY.value = value
    }
}
