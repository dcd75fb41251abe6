package au.com.sydarex.offers.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import au.com.sydarex.offers.ui.viewmodel.OffersViewModel

/**
 * Opens external URLs for navigation events, then reports completion.
 */
@Composable
fun State<OffersViewModel.Event?>.handleEvent(onComplete: () -> Unit) {
    val context = LocalContext.current
    val currentEvent = value
    LaunchedEffect(currentEvent) {
        if (currentEvent is OffersViewModel.Event.NavigateToExternalUrl) {
            // Failures to start the activity, such as no app handling the URL, are swallowed.
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, currentEvent.url.value.toUri()))
            }
        }

        // Runs whenever the event changes, whatever the event, including null.
        onComplete()
    }
}
