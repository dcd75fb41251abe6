package app.theme.tokens

import androidx.compose.ui.graphics.Color

/** The colours of divider lines. */
class DividerColors(val line: Color)

/** The colours of section headers. */
class HeaderColors(val text: Color)

/** Design tokens that the browse screens read outside the Material theme. */
object ThemeTokens {
    @JvmField
    val dividerColors = DividerColors(line = Color(0xFFE0E0E0))

    @JvmField
    val headerColors = HeaderColors(text = Color(0xFF212121))
}
