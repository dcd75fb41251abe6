/*
 * Picks a dark or light Material colour set from the system night mode and applies shared
 * typography and shapes around the given content.
 */
package au.com.sydarex.designsystem.ui.theme

import android.content.res.Configuration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Positional order is primary, primaryVariant, secondary, secondaryVariant, background, surface,
 * error, onPrimary, onSecondary, onBackground, onSurface, onError, isLight.
 */
private val DarkColorPalette = Colors(
    Color(dark_blue),
    Color(mid_blue),
    Color(purple_dark_100),
    Color(purple_dark_100),
    Color(0xFF121212),
    Color(0xFF121212),
    Color(0xFFCF6679), // error
    Color.Black,
    Color.Black,
    Color.White,
    Color.White,
    Color.Black,
    false
)

/**
 * primary, secondaryVariant, error and onSurface keep the lightColors defaults.
 */
private val LightColorPalette = lightColors(
    onBackground = Color.Black,
    onError = Color.White,
    background = Color(white),
    onPrimary = Color(dark_blue),
    secondary = Color(purple_dark_100),
    primaryVariant = Color(dark_blue),
    onSecondary = Color.White,
    surface = Color(light_blue)
)

@Composable
fun SydarexDesignSystemTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) { DarkColorPalette } else { LightColorPalette },
        typography = Typography,
        shapes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(4.dp), RoundedCornerShape(0.dp)),
        content = content
    )
}
