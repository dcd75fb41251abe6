/*
 * Draws a full-screen surface at 80 percent opacity, with a spinner centered above a message and
 * 16 dp between them.
 */
package blocking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.effects.UiText

/** A progress spinner with a message over the whole screen; touches don't reach what lies below. */
@Composable
fun BlockingMessage(message: UiText) {
    // The clickable modifier has a no-op handler and no indication, so it consumes taps without
    // showing a ripple and controls below never receive them. Remembering the interaction source
    // keeps one instance across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.8f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        // The UiText is turned into a string with the context of the current composition.
        Text(text = message.resolve(LocalContext.current))
    }
}
