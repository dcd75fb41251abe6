/*
 * Renders a sheet where the user sets, for each shopping list, how many of one product to add, and
 * sends every tap to ListSelectionViewModel as an intent. The screen only reads state: it collects
 * uiState and redraws from its title, entries and warning flag. ListEntryRow draws one list with
 * its stepper and reports the new quantity through a callback. The screen wraps that quantity into
 * OnItemQtyChanged keyed by the entry's listId. The close and add buttons send CONFIRM and
 * ADD_PRODUCTS, so what happens after either tap is decided by the view model.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.add_product

import addtolists.ui.ListEntry
import addtolists.ui.ListSelectionViewModel
import addtolists.ui.OnItemQtyChanged
import addtolists.ui.UiState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.shopping5.ListSelectionIntents
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The add-product-to-lists sheet, plain Material3: close and the product's title on top, one row
 * per list with a quantity stepper (0 means not in the list), the warning when nothing was chosen,
 * and the add button. Every choice goes to the view model as an intent.
 */
@Composable
fun AddToMultipleListsScreen(viewModel: ListSelectionViewModel) {
    // uiState is cast to StateFlow<UiState> so collectAsState can follow it; each new emission
    // recomposes the whole sheet from the latest value.
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.uiState as StateFlow<UiState>).collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Resolved here because stringResource is composable and cannot be called inside the
            // non-composable semantics lambda.
            val closeDescription = stringResource(R.string.add_to_list_dialog_close_accessibility)
            TextButton(
                onClick = { viewModel.handleIntent(ListSelectionIntents.CONFIRM) },
                modifier = Modifier.semantics { contentDescription = closeDescription },
            ) {
                Text("✕")
            }
            Text(
                text = state.title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
        }
        HorizontalDivider()
        // The cast lets items() and the key lambda below see ListEntry fields such as listId.
        @Suppress("UNCHECKED_CAST")
        val entries = state.entries as List<ListEntry>
        // weight(1f, fill = false) lets the list take up to the space left after the header,
        // warning and button, and shrink to its content when short, so the add button stays on
        // screen with many lists.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // Keying by listId keeps each row's identity when entries are updated or reordered;
            // two entries with the same listId would make LazyColumn throw on the duplicate key.
            items(entries, key = { it.listId }) { entry ->
                ListEntryRow(entry) { qty -> viewModel.handleIntent(OnItemQtyChanged(entry.listId, qty)) }
                HorizontalDivider()
            }
        }
        // The view model decides when to set this flag, so the message appears and disappears only
        // through state.
        if (state.isListSelectionWarningVisible) {
            Text(
                text = "Choose at least one list.",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        Button(
            onClick = { viewModel.handleIntent(ListSelectionIntents.ADD_PRODUCTS) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(stringResource(R.string.add_to_list_dialog_button))
        }
    }
}

/** A full list shows the limit message; the stepper stays within the entry's minimum and maximum. */
@Composable
private fun ListEntryRow(entry: ListEntry, onQtyChanged: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(entry.listName, style = MaterialTheme.typography.bodyLarge)
            if (entry.isListFull) {
                Text(
                    text = stringResource(R.string.add_to_list_max_total_reached),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // The minus button sends itemQty - 1 and is disabled once the quantity reaches minItemQty;
        // with a minimum of 0 and a quantity of 1 it sends 0, which means not in this list, and
        // then disables itself.
        TextButton(onClick = { onQtyChanged(entry.itemQty - 1) }, enabled = entry.itemQty > entry.minItemQty) {
            Text("−")
        }
        Text(entry.itemQty.toString(), style = MaterialTheme.typography.bodyLarge)
        // The plus button sends itemQty + 1 and is disabled at maxItemQty, so the callback never
        // receives a value above the maximum from this button.
        TextButton(onClick = { onQtyChanged(entry.itemQty + 1) }, enabled = entry.itemQty < entry.maxItemQty) {
            Text("+")
        }
    }
}
