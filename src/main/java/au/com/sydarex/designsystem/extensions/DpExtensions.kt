/*
 * Converts a Dp to pixels with the screen density of the current composition.
 */
package au.com.sydarex.designsystem.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
internal fun Dp.toPx(): Float = with(LocalDensity.current) {
    this@toPx.toPx()
}
