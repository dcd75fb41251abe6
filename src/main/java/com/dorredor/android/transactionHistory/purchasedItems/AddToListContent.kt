/*
 * Draws the add-to-list sheet purely from AddToListUiState. The state's step chooses between
 * ticking products, choosing a list and naming a new list. Every control only forwards to one of
 * the callbacks, so moving between steps and all saving happen wherever those callbacks lead.
 * Messages from the actions flow are collected as long as the sheet is composed and shown one at a
 * time in a snackbar at the bottom. A centred spinner covers the sheet while the state reports
 * loading.
 */
package com.dorredor.android.transactionHistory.purchasedItems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.addtolist.AddToListUiState
import app.addtolist.AddToListUiState.Step
import app.ui.effects.UiText
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import theme.AppTheme

/**
 * The add-to-list sheet: tick the purchased products, then pick a list or name a new one. Messages
 * from [actions] show in the sheet's snackbar.
 */
@Composable
fun AddToListContent(
    uiState: StateFlow<AddToListUiState>,
    actions: Flow<UiText>,
    onBackClicked: () -> Unit,
    onApplyTransactionClicked: () -> Unit,
    onToggleAllClicked: () -> Unit,
    onItemChecked: (Int, Boolean) -> Unit,
    onTextFieldUpdated: (String) -> Unit,
    onShoppingListSelected: (Long) -> Unit,
    onAddToShoppingListSelected: () -> Unit,
    onCreateNewListSelected: (String) -> Unit,
    onCreatedNewShoppingListClicked: () -> Unit,
) {
    // Starts from the StateFlow's current value and recomposes on each new one.
    val state by uiState.collectAsState()
    // Remembered so queued snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on Unit, the collection starts once when the sheet enters composition and stops when
    // it leaves. showSnackbar suspends until the message is dismissed, so later messages wait
    // their turn.
    LaunchedEffect(Unit) {
        actions.collect { snackbarHostState.showSnackbar(it.resolve(context)) }
    }
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBackClicked) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.add_to_list_dialog_close_accessibility))
                    }
                    Text(text = stringResource(R.string.transaction_details_purchased_list_save), style = MaterialTheme.typography.titleLarge)
                }
                // Only the body changes with the step; the header row above is the same in every
                // step.
                when (state.step) {
                    Step.SELECT_ITEMS -> {
                        // Select-all ignores the new checkbox value and just asks for a toggle, so
                        // allChecked in state decides what is shown.
                        CheckRow(stringResource(R.string.add_to_list_select_all), state.allChecked) { onToggleAllClicked() }
                        HorizontalDivider()
                        // Weight 1 lets the list take the leftover height, which keeps the button
                        // at the bottom.
                        LazyColumn(modifier = Modifier.weight(1f)) {
                            // A product's position indexes checked, so checked must have at least
                            // as many entries as products or the lookup throws.
                            itemsIndexed(state.products) { index, product ->
                                CheckRow(product.name, state.checked[index]) { onItemChecked(index, it) }
                            }
                        }
                        // Enabled only once at least one product is selected.
                        Button(
                            onClick = onApplyTransactionClicked,
                            enabled = state.selectedProducts.isNotEmpty(),
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text(text = stringResource(R.string.transaction_details_purchased_list_save)) }
                    }
                    Step.SELECT_LIST -> {
                        LazyColumn(modifier = Modifier.weight(1f)) {
                            // The row and its radio button select the same list; a disabled list
                            // can be neither tapped nor selected here.
                            items(state.lists) { list ->
                                Row(
                                    modifier = Modifier.fillMaxWidth().clickable(enabled = !list.isDisabled) { onShoppingListSelected(list.listId) },
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    RadioButton(
                                        selected = list.listId == state.selectedListId,
                                        onClick = { onShoppingListSelected(list.listId) },
                                        enabled = !list.isDisabled,
                                    )
                                    Text(text = list.name)
                                }
                            }
                        }
                        // Passes the name typed so far, which may still be empty.
                        OutlinedButton(onClick = { onCreateNewListSelected(state.newListName) }, modifier = Modifier.fillMaxWidth()) {
                            Text(text = stringResource(R.string.lists_button_label_create_new_list))
                        }
                        // Needs a chosen list and no load in progress, so a second tap cannot
                        // start another add while one runs.
                        Button(
                            onClick = onAddToShoppingListSelected,
                            enabled = state.selectedListId != null && !state.isLoading,
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text(text = stringResource(R.string.add_to_list_dialog_button)) }
                    }
                    Step.CREATE_LIST -> {
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                            OutlinedTextField(
                                value = state.newListName,
                                onValueChange = onTextFieldUpdated,
                                label = { Text(text = stringResource(R.string.list_properties_textfield_label_list_name)) },
                                singleLine = true,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                        // A name of only spaces counts as blank and keeps the button off: "  "
                        // fails but " a " passes.
                        Button(
                            onClick = onCreatedNewShoppingListClicked,
                            enabled = state.newListName.isNotBlank() && !state.isLoading,
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text(text = stringResource(R.string.add_to_list_dialog_button)) }
                    }
                }
            }
            // Drawn after the column, so it covers the whole sheet.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            // Last in the Box, so snackbars sit above both the spinner and the content.
            SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * A checkbox row where tapping anywhere flips the value. The row passes the negation of checked
 * and the checkbox passes its own new value, so both report the same result.
 */
@Composable
private fun CheckRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text = label)
    }
}
