/*
 * Shows the shopping lists from the view model's uiState flow and sends OnSaveClicked for the list
 * the user taps. The check marks come from entry.isSelected, so a tap shows its effect only when
 * the view model emits new entries. Closing is left to the caller's onClose.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.save_to_list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R
import savelist.ListEntry
import savelist.OnSaveClicked
import savelist.SaveToListViewModel

/**
 * The save-to-list sheet, plain Material3: close and the product's title on top, then one row per
 * shopping list, checked when the list holds the product. Tapping a row adds the product to that
 * list or takes it off again; a full list says so and stays unchecked.
 */
@Composable
fun SaveToListScreen(viewModel: SaveToListViewModel, onClose: () -> Unit) {
    // Each new uiState value recomposes the title and the rows.
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            val closeDescription = stringResource(R.string.add_to_list_dialog_close_accessibility)
            TextButton(onClick = onClose, modifier = Modifier.semantics { contentDescription = closeDescription }) {
                Text("✕")
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.save_to_list), style = MaterialTheme.typography.titleMedium)
                Text(state.title, style = MaterialTheme.typography.bodyMedium)
            }
        }
        HorizontalDivider()
        // The cast is unchecked, so entries must hold only ListEntry values.
        @Suppress("UNCHECKED_CAST")
        val entries = state.entries as List<ListEntry>
        LazyColumn {
            // listId keys each row, so it must be unique among the entries because Compose rejects
            // duplicate keys; the keys also keep each row's state with its list when entries move.
            items(entries, key = { it.listId }) { entry ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.onAction(OnSaveClicked(entry)) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(entry.listName, style = MaterialTheme.typography.bodyLarge)
                        // Being full only adds the warning text; the row stays clickable and still
                        // sends OnSaveClicked, leaving what happens to the view model.
                        if (entry.isListFull) {
                            Text(
                                text = stringResource(R.string.add_to_list_max_total_reached),
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                    // The new checked value is ignored and the same toggle action as the row tap
                    // is sent, so the box and the row behave alike.
                    Checkbox(checked = entry.isSelected, onCheckedChange = { viewModel.onAction(OnSaveClicked(entry)) })
                }
                HorizontalDivider()
            }
        }
    }
}
