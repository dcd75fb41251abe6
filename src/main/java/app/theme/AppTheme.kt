package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The colours of the app's pills (the estimated-total pill). */
class PillColors(val container: Color)

/** The app theme's colours; the text colours as the packed Long that the compiled text styles take. */
class AppThemeColors(val textPrimary: Long, val textSecondary: Long, val pill: PillColors, val background: Color = Color.Unspecified)

/** The app theme's text styles. */
class AppTypography(val body: TextStyle)

/** The app's Compose theme: Material's theme around the content, and the app colours derived from it. */
object AppTheme {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        theme.AppTheme(content)
    }

    val colors: AppThemeColors
        @Composable get() = from(MaterialTheme.colors)

    val typography: AppTypography
        @Composable get() = AppTypography(MaterialTheme.typography.body1)

    @JvmStatic
    fun colors(composer: Composer): AppThemeColors = from(h0.l_2.O(composer))

    private fun from(colors: androidx.compose.material.Colors): AppThemeColors = AppThemeColors(
        colors.onSurface.value.toLong(),
        colors.onSurface.copy(alpha = 0.74f).value.toLong(),
        PillColors(colors.surface),
        colors.background,
    )
}
