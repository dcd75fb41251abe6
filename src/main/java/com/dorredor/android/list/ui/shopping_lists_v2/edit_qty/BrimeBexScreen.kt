/*
 * Lets the user change an item's quantity and sends the outcome as an EditQtyCommand on the view
 * model's event channel. The count lives only in this composable's remembered state, seeded from
 * state.initialQty, and nothing is sent until close or Done is pressed. Each send runs in a
 * coroutine from rememberCoroutineScope, because send suspends and click callbacks cannot.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.edit_qty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import brimebex.BrimeBexViewModel
import brimebex.EditQtyCommand
import brimebex.NoChange
import brimebex.ReportNewQty
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * The item quantity editor, plain Material3: close and the item's title on top, a stepper starting
 * at the item's quantity (1 to 99) and Done. Done with a changed quantity reports it; Done without a
 * change and close report NoChange. Either way the fragment closes the editor.
 */
@Composable
fun BrimeBexScreen(viewModel: BrimeBexViewModel) {
    val state = viewModel.state
    // remember keeps the count across recompositions of this screen; initialQty is read only when
    // the state is first created, so a later change to it does not reset the count.
    var qty by remember { mutableIntStateOf(state.initialQty) }
    // This scope is cancelled when the screen leaves composition, and that also cancels a send
    // still waiting on the channel.
    val scope = rememberCoroutineScope()
    // The cast is unchecked, so the channel must accept EditQtyCommand values for the sends below
    // to reach the view model.
    @Suppress("UNCHECKED_CAST")
    val commands = viewModel.eventChannel as SendChannel<EditQtyCommand>
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            val closeDescription = stringResource(R.string.edit_quantity_dialog_close_accessibility)
            // Close sends NoChange even when the stepper was moved, which discards the edited
            // count.
            TextButton(
                onClick = { scope.launch { commands.send(NoChange.INSTANCE) } },
                modifier = Modifier.semantics { contentDescription = closeDescription },
            ) {
                Text("✕")
            }
            Text(state.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val decrease = stringResource(R.string.accessibility_snackbar_decrement)
            // Disabled at 1, so the minus button never takes the count below 1.
            TextButton(
                onClick = { qty -= 1 },
                enabled = qty > 1,
                modifier = Modifier.semantics { contentDescription = decrease },
            ) {
                Text("−")
            }
            // The spoken description carries the current count; at qty 3 it is built with "3" and
            // it is rebuilt on every change.
            val quantityDescription = stringResource(R.string.accessibility_quantity, qty.toString())
            Text(
                qty.toString(),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(horizontal = 24.dp).semantics { contentDescription = quantityDescription },
            )
            val increase = stringResource(R.string.accessibility_snackbar_increment)
            // Disabled at 99, so the plus button never takes the count above 99.
            TextButton(
                onClick = { qty += 1 },
                enabled = qty < 99,
                modifier = Modifier.semantics { contentDescription = increase },
            ) {
                Text("+")
            }
        }
        Button(
            onClick = {
                val command = if (qty != state.initialQty) {
                    ReportNewQty(state.initialQty, qty, viewModel.bundle.itemId)
                } else {
                    NoChange.INSTANCE
                }
                scope.launch { commands.send(command) }
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            Text(stringResource(R.string.done))
        }
    }
}
