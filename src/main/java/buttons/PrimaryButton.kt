/*
 * Wraps the Material 3 Button, adding an optional 18 dp leading icon before the text label.
 */
package buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The filled button with a text label and, when iconRes is not 0, a leading icon.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // enabled and onClick are passed straight to the Material button, which ignores clicks while
    // it is disabled.
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        // 0 is never a valid resource id, so it means no icon here; the 8 dp spacer is drawn only
        // together with the icon.
        if (iconRes != 0) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}
