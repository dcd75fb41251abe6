package au.com.sydarex.designsystem.components.offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextType

/**
 * Sydarex text that always takes at least minLines lines: a shorter text gets blank lines appended
 * once its layout is known.
 */
@Composable
fun SydarexCustomText(
    title: String,
    colour: Color,
    type: SydarexTextType,
    maxLines: Int,
    minLines: Int,
    overflow: TextOverflow,
) {
    var text by remember(title) { mutableStateOf(title) }
    SydarexText(
        text = text,
        type = type,
        color = colour,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (result.lineCount < minLines) text += "\n ".repeat(minLines - result.lineCount)
        },
    )
}
