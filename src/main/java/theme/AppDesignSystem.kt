package theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.style.ColorPropertyHolderPair
import app.style.RocketGestureToggleStyle

/** The design system's text colours. */
class TextColors(val primary: Color, val secondary: Color)

class AppColors(val text: TextColors)

class ContentColors(val primary: Color)

@Composable
fun appColors(): AppColors {
    val onSurface = MaterialTheme.colors.onSurface
    return AppColors(TextColors(onSurface, onSurface.copy(alpha = ContentAlpha.medium)))
}

@Composable
fun contentColors(): ContentColors = ContentColors(MaterialTheme.colors.onSurface)

/** The toggle style of the specials filter. */
@Composable
fun specialsIcon(): RocketGestureToggleStyle = ColorPropertyHolderPair.first.current as RocketGestureToggleStyle

/** The toggle style of the bought-before filter. */
@Composable
fun boughtBeforeIcon(): RocketGestureToggleStyle = ColorPropertyHolderPair.second.current as RocketGestureToggleStyle
