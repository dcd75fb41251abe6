/*
 * Draws text on a surface with fully rounded ends, turning the packed Long colours back into
 * Compose colours.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A rounded label; the colours are packed Compose colours, as the design system's tokens hold them. */
@Composable
fun Pill(text: String, background: Long, content: Long) {
    // RoundedCornerShape(50) means 50 percent, so each corner's radius is half the height. toULong
    // keeps the same bits, so the packed colour passes through unchanged.
    Surface(shape = RoundedCornerShape(50), color = Color(background.toULong())) {
        // The padding sits inside the surface, so it sets the pill's size around the text.
        Text(
            text = text,
            color = Color(content.toULong()),
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        )
    }
}
