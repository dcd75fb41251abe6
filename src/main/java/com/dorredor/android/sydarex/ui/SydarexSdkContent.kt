/*
 * Collects the unlink view model's uiState and draws the hub inside a Scaffold whose top bar shows
 * a close icon only when close is given. A PageDialogState draws the profile page and any other
 * state draws a spinner. The dialog is drawn after the Scaffold and independently of that choice,
 * so a dialog can appear over either the page or the spinner.
 */
package com.dorredor.android.sydarex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.AppTopBar
import app.ui.components.CloseIconButton
import app.velrofen.DialogHolder
import app.velrofen.DialogKind
import app.velrofen.PageDialogState
import app.velrofen.SydarexUnlinkViewModel
import com.dorredor.android.core_ui.compose.component.UiDialog
import com.dorredor.android.dortatia.R
import sydarex.SydarexUserProfile

/**
 * The loyalty hub: the profile page with its actions, a spinner while there is none, and the
 * dialog of the current state on top. submit takes the action ids of SydarexActionRef; mutate
 * hides a cancelable dialog tapped outside. Without close the top bar has no close icon.
 */
@Composable
fun decorateSydarexSdkContent(
    viewModel: SydarexUnlinkViewModel,
    mutate: (DialogKind?) -> Unit,
    submit: (Int) -> Unit,
    close: (() -> Unit)?,
) {
    // The value is read once per composition; each new state from the flow recomposes the whole
    // content.
    val state = viewModel.uiState.collectAsState().value
    Scaffold(topBar = {
        AppTopBar(title = stringResource(R.string.sydarex_tile_your_sydarex), navigationIcon = {
            if (close != null) CloseIconButton(close)
        })
    }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Only a PageDialogState carries page content, so every other state, such as one with
            // no profile yet, shows the spinner.
            if (state is PageDialogState) {
                SydarexProfilePage(state.pageContent, submit)
            } else {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
    // Both casts are safe casts: a state that is not a DialogHolder, or a dialog that is not a
    // UiDialog, gives null and no dialog is shown.
    val dialog = (state as? DialogHolder)?.dialog as? UiDialog
    if (dialog != null) {
        SydarexDialog(dialog, mutate)
    }
}

/**
 * Shows the member's name, points and dollar value, followed by four full-width action buttons.
 * Each button and the first display call submit with a fixed id.
 */
@Composable
private fun SydarexProfilePage(profile: SydarexUserProfile, submit: (Int) -> Unit) {
    // Action 5 tracks the page once for each profile shown.
    LaunchedEffect(profile) { submit(5) }
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls with
    // it.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.sydarex_name, profile.firstName), style = MaterialTheme.typography.h6)
        // Points are turned into a string, so 1200 shows as "1200"; the dollar value is passed to
        // the string resource as it is.
        Text(stringResource(R.string.sydarex_points_accessibility, profile.points.toString()))
        Text(stringResource(R.string.sydarex_dollar_worth, profile.flybuyDollars))
        // The button ids are 1 for the barcode, 2 for offers, 3 for bought before and 0 for
        // unlink. Changing them changes which action submit receives.
        SydarexActionButton(stringResource(R.string.sydarex_title_bardcode)) { submit(1) }
        SydarexActionButton(stringResource(R.string.sydarex_your_offers)) { submit(2) }
        SydarexActionButton(stringResource(R.string.sydarex_bought_before)) { submit(3) }
        SydarexActionButton(stringResource(R.string.sydarex_unlink_your_card)) { submit(0) }
    }
}

@Composable
private fun SydarexActionButton(label: String, onClick: () -> Unit) {
    // Each button fills the page width and shows only its label.
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(label)
    }
}

@Composable
private fun SydarexDialog(dialog: UiDialog, mutate: (DialogKind?) -> Unit) {
    // The dialog's texts are resolved with resolve(context) rather than stringResource, which is
    // why the context is read here.
    val context = LocalContext.current
    val title = dialog.title
    val confirmLabel = dialog.confirmButton
    val onConfirm = dialog.onConfirmButtonRequest
    val dismissLabel = dialog.dismissButton
    // The title slot is omitted when the title is null. The confirm button needs both a label and
    // a callback, and the dismiss button needs only a label. Tapping outside a non-cancelable
    // dialog does nothing.
    AlertDialog(
        onDismissRequest = { if (dialog.cancelable) mutate(null) },
        title = title?.let { { Text(it.resolve(context)) } },
        text = { Text(dialog.message.resolve(context)) },
        confirmButton = {
            if (confirmLabel != null && onConfirm != null) {
                // The confirm button calls the dialog's own callback; the mutate callback is not
                // called here.
                TextButton(onClick = { onConfirm.invoke() }) { Text(confirmLabel.resolve(context)) }
            }
        },
        dismissButton = dismissLabel?.let { label ->
            { TextButton(onClick = { dialog.onDismissButtonRequest.invoke() }) { Text(label.resolve(context)) } }
        },
    )
}
