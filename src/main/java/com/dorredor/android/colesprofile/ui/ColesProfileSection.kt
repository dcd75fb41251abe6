/*
 * Draws the profile screen from the view model's shared state and recomposes on every emitted
 * state. ColesProfileSection picks a branch for each state. ProfileCard and ProfileError only
 * render and forward clicks to the view model's signOut and loadProfile, which move the state on.
 */
package com.dorredor.android.colesprofile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.model.ProfileSuccessUiModel
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.StateFlow
import profile.ProfileErrorState
import profile.ProfileIdleState
import profile.ProfileState
import profile.ProfileSuccessState
import profile.ProfileViewModel

/**
 * The profile screen: a spinner while loading, the profile card (initial, name, email, the
 * pending-deletion banner and the sign-out button) once loaded, or an error with a retry. A failed
 * sign-in shows the session-expired dialog, whose button signs out so the user can log in again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColesProfileSection(viewModel: ProfileViewModel) {
    // The cast needs sharedState to be a StateFlow at runtime; its element type goes unchecked,
    // hence the suppression. collectAsState recomposes this function on each new value.
    val state by (viewModel.sharedState as StateFlow<ProfileState>).collectAsState()
    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // Binding the delegated state to a local lets the branches smart-cast it.
        when (val current = state) {
            is ProfileSuccessState -> ProfileCard(current.profileUiModel, onSignOut = viewModel::signOut)
            is ProfileErrorState -> ProfileError(current.showTokenExpiredDialog, viewModel)
            else -> if (current === ProfileIdleState.loading) {
                // Only the loading instance, compared by identity, shows the spinner; any other
                // state that is neither success nor error leaves the box empty.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Lays out its parts from top to bottom with 16dp between them.
 */
@Composable
private fun ProfileCard(model: ProfileSuccessUiModel, onSignOut: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The banner sits above the avatar row only while the flag is set.
        if (model.showAccountDeletePendingBanner) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.account_deletion_title), style = MaterialTheme.typography.titleSmall)
                    Text(stringResource(R.string.account_deletion_subtitle), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(56.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(model.profile.initial, style = MaterialTheme.typography.titleLarge)
            }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(model.profile.name, style = MaterialTheme.typography.titleMedium)
                Text(model.profile.email, style = MaterialTheme.typography.bodyMedium)
            }
        }
        OutlinedButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) {
            // The label is resolved with the composition's Context each time this recomposes.
            Text(model.signOutMessage.resolve(LocalContext.current))
        }
    }
}

/**
 * Shows a generic error with a retry button, plus the session dialog when the error state asks for
 * it.
 */
@Composable
private fun ProfileError(showTokenExpiredDialog: Boolean, viewModel: ProfileViewModel) {
    // Keyed on the flag, so dismissing changes only this local copy. A later error state with the
    // flag still true keeps the dialog dismissed while this stays composed. If the screen passes
    // through loading in between, it re-enters with the dialog shown again, and a change of the
    // flag recomputes it.
    var dialogShown by remember(showTokenExpiredDialog) { mutableStateOf(showTokenExpiredDialog) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.generic_error_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.generic_error_message), style = MaterialTheme.typography.bodyMedium)
        // Retry only asks the view model to reload; this screen changes when the state does.
        Button(onClick = viewModel::loadProfile) {
            Text(stringResource(R.string.try_again))
        }
    }
    if (dialogShown) {
        // Dismissing only hides the dialog; the confirm button hides it and then calls signOut.
        AlertDialog(
            onDismissRequest = { dialogShown = false },
            title = { Text(stringResource(R.string.coles_token_expired_dialog_title)) },
            text = { Text(stringResource(R.string.coles_token_expired_dialog_message)) },
            confirmButton = {
                TextButton(onClick = {
                    dialogShown = false
                    viewModel.signOut()
                }) {
                    Text(stringResource(R.string.coles_sign_out_dialog_sign_in_again_btn))
                }
            }
        )
    }
}
