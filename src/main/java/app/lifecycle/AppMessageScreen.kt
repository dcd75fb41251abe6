/*
 * Lays out the app-message screen from an AppMessagesUiState: the title, the message and a
 * full-width button, centred in a column that fills the screen. All text is shown as the state
 * holds it, so the button label is whatever the state's builder chose, and a click goes straight
 * to onPrimaryClick.
 */
package app.lifecycle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The full-screen message: title, text and one button. onSecondaryClick is kept for callers that
 * pass one; the screen has no second action.
 */
@Composable
fun AppMessageScreen(
    state: AppMessagesUiState,
    onPrimaryClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onSecondaryClick: (Int) -> Unit,
) {
    // Centring on both axes inside 24dp padding keeps a short message in the middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = state.title, style = MaterialTheme.typography.h5, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = state.message, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(24.dp))
        // fillMaxWidth stretches the button to the padded column's width.
        Button(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = state.primaryButtonText)
        }
    }
}
