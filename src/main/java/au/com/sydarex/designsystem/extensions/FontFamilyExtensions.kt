package au.com.sydarex.designsystem.extensions

import androidx.compose.ui.text.font.FontFamily
import au.com.sydarex.designsystem.ui.theme.SydarexFont

/**
 * Looks up the Sydarex font bound to this resource and returns its [FontFamily]
 */
val Int.fontFamily: FontFamily
    get() = SydarexFont.byResource(this).fontFamily
