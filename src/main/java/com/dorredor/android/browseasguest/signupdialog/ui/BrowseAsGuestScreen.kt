/*
 * Lays out the dialog in Compose: a full-width Box with the close icon pinned to its top end and,
 * below it, a centred column of the incentive text and two full-width buttons. The close icon
 * calls only the view model; it has no callback from the caller. Text and icon labels come from
 * string resources.
 */
package com.dorredor.android.browseasguest.signupdialog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation5.BrowseAsGuestViewModel
import com.dorredor.android.dortatia.R

/**
 * The sign-up or browse-as-guest dialog: a close button, the reason to sign up, and the two
 * choices. Each button tells the view model first, then calls its callback.
 */
@Composable
fun BrowseAsGuestScreen(
    manager: BrowseAsGuestViewModel,
    onSignInClicked: () -> Unit,
    onBrowseAsGuestClicked: () -> Unit,
) {
    // The colour comes from the current MaterialTheme colour scheme.
    Surface(color = MaterialTheme.colorScheme.surface) {
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(
                onClick = { manager.onCloseClicked() },
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                // The content description lets screen readers announce the close icon.
                Icon(
                    painter = painterResource(R.drawable.ic_close_circle),
                    contentDescription = stringResource(R.string.browse_as_guest_dialog_close_accessibility),
                )
            }
            // The 48 dp top padding puts the text below the close icon rather than beside it.
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, top = 48.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Centred text, so wrapped lines stay centred too.
                Text(
                    text = stringResource(R.string.incentive_dialog_subtitle),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                )
                // Filled button for signing in; the view model records the click before the
                // caller's callback runs.
                Button(
                    onClick = {
                        manager.onSignInClicked()
                        onSignInClicked()
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.login_signup_button))
                }
                // Outlined, so browsing as a guest reads as the secondary choice.
                OutlinedButton(
                    onClick = {
                        manager.onBrowseAsGuestClicked()
                        onBrowseAsGuestClicked()
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.guest_browsing_button))
                }
            }
        }
    }
}
