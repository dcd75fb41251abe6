/*
 * Builds the sheet as one padded column holding a title, a message and two full-width buttons, and
 * it keeps no state of its own. Both buttons only forward to the fragment's quitlineViewModel, so
 * what follows a tap is decided there.
 */
package com.dorredor.android.trolley.ui.quitline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R

/**
 * The tobacco-hidden sheet: why tobacco products are hidden, a button that shows them (through the
 * age gate) and one that closes the sheet.
 */
@Composable
fun QuitlineView(fragment: QuitlineFragment) {
    // Taken from the fragment, so the sheet and its host work with the same view model instance.
    val viewModel = fragment.quitlineViewModel
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.tobacco_hidden_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.tobacco_hidden_message))
        // The call takes no arguments, so the sheet passes no state along with the tap.
        Button(onClick = { viewModel.onShowTobaccoProducts() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.tobacco_hidden_button))
        }
        TextButton(onClick = { viewModel.onQuitlineDismissed() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.dismiss))
        }
    }
}
