/*
 * Frames the purchased items screen and reports back to the caller what it shows. The current
 * ContentState picks the body. With a full error, it is a centred error block whose buttons call
 * back with that state. Otherwise it is the caller's content lambda, given the state and a
 * width-based padding flag. Each body reports once that it was displayed. A pending error dialog
 * is drawn over either body and stays until the state no longer holds one.
 */
package com.dorredor.android.transactionHistory.purchasedItems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.addtolist.ContentState
import com.dorredor.android.dortatia.R

/**
 * The purchased items screen's frame: a top bar with back, the snackbar host, the full error with
 * retry and contact us, the pending error dialog, and otherwise [content] with the state and
 * whether the top padding is the large one (wide screens).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchasesScaffold(
    uiState: State<ContentState>,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    onBackButtonClicked: () -> Unit,
    displayDialog: (Any) -> Unit,
    onDetailsDisplayed: (Any) -> Unit,
    onRetryClicked: (Any) -> Unit,
    onFullErrorDisplayed: (Any) -> Unit,
    onContactUsClicked: (Any) -> Unit,
    content: @Composable (ContentState, Boolean) -> Unit,
) {
    // Reading value during composition subscribes this screen to the State, so it recomposes on
    // each change.
    val state = uiState.value
    // True from 600 dp of width up: a phone 411 dp wide gives false, a tablet 800 dp wide gives
    // true.
    val largeTopPadding = LocalConfiguration.current.screenWidthDp >= 600
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.transaction_details_purchased)) },
                navigationIcon = {
                    IconButton(onClick = onBackButtonClicked) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            if (state.hasFullError) {
                // Keyed on Unit, this runs once each time the error branch enters composition and
                // passes the state as it was then. Later changes while the branch stays do not
                // rerun it.
                LaunchedEffect(Unit) { onFullErrorDisplayed(state) }
                Column(
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = stringResource(R.string.transaction_details_data_error_title), style = MaterialTheme.typography.titleLarge)
                    Text(text = stringResource(R.string.transaction_details_data_error_message))
                    // Retry and contact us hand over the state from this composition.
                    Button(onClick = { onRetryClicked(state) }) { Text(text = stringResource(R.string.error_retry)) }
                    OutlinedButton(onClick = { onContactUsClicked(state) }) { Text(text = stringResource(R.string.error_contact_us)) }
                }
            } else {
                // The same holds for the content branch: switching between branches reruns the
                // matching effect.
                LaunchedEffect(Unit) { onDetailsDisplayed(state) }
                content(state, largeTopPadding)
            }
        }
    }
    // Placed outside the Scaffold so it shows over either branch. Both dismissing and Done call
    // displayDialog, and the dialog lasts until errorDialog in state becomes null.
    state.errorDialog?.let { message ->
        AlertDialog(
            onDismissRequest = { displayDialog(state) },
            confirmButton = { TextButton(onClick = { displayDialog(state) }) { Text(text = stringResource(R.string.done)) } },
            title = { Text(text = stringResource(R.string.transaction_details_purchases_add_to_list_error_generic_title)) },
            text = { Text(text = message.resolve(LocalContext.current)) },
        )
    }
}
