/*
 * Builds button row content that shows the button's resolved title as text in the theme's button
 * style, with the font size fixed at 14sp.
 */
package app.valvivik

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal fun progressIconButtonContent(
    button: ButtonState,
): @Composable RowScope.() -> Unit = {
    Text(
        text = button.title.resolve(),
        style =
            MaterialTheme.typography.button.copy(fontSize = 14.sp),
    )
}
