package theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.style.ColorPropertyHolderPair
import app.style.RocketGestureToggleStyle

/** The design system's text colours. */
class TextColors(val primary: Color, val secondary: Color)

/** The floating action buttons' content and background colours, enabled and disabled. */
class FabColors(val content: Color, val contentDisabled: Color, val background: Color, val backgroundDisabled: Color)

class AppColors(val text: TextColors, val fab: FabColors)

class ContentColors(val primary: Color) {
    val primaryText: Color get() = primary
    val secondaryText: Color get() = primary.copy(alpha = 0.74f)
    val iconTint: Color get() = primary
}

/** The icons' tint. */
class IconColors(val tint: Color)

@Composable
fun appColors(): AppColors {
    val onSurface = MaterialTheme.colors.onSurface
    val colors = MaterialTheme.colors
    val fab = FabColors(
        colors.onSecondary, onSurface.copy(alpha = ContentAlpha.disabled),
        colors.secondary, onSurface.copy(alpha = 0.12f),
    )
    return AppColors(TextColors(onSurface, onSurface.copy(alpha = ContentAlpha.medium)), fab)
}

@Composable
fun contentColors(): ContentColors = ContentColors(MaterialTheme.colors.onSurface)

@Composable
fun iconColors(): IconColors = IconColors(MaterialTheme.colors.onSurface)

/** The toggle style of the specials filter. */
@Composable
fun specialsIcon(): RocketGestureToggleStyle = ColorPropertyHolderPair.first.current as RocketGestureToggleStyle

/** The toggle style of the bought-before filter. */
@Composable
fun boughtBeforeIcon(): RocketGestureToggleStyle = ColorPropertyHolderPair.second.current as RocketGestureToggleStyle
