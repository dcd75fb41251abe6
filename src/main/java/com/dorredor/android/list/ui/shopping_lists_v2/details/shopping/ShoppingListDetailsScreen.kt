/*
 * Draws a shopping list's details from ShoppingListDetailsViewModel and routes each tap either to
 * the view model or to helper tasks launched in its viewModelScope. The screen collects
 * screenState, deletingState and sendingState, showing a spinner until contentState is an
 * IdleScreenState. Once idle, it shows the unchecked groups followed by the checked group.
 * Navigation events are collected once per view model: ListsOverview goes back and DeleteList
 * either deletes at once or asks first. Two dialogs are driven by local state, confirmDelete and
 * confirmClear; confirmClear holds the menu item whose action runs on confirm. ItemRow handles one
 * item's tap, checkbox, price and quantity.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.details.shopping

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.screenstate.ScreenStateViewModelFactory
import androidx.lifecycle.viewModelScope
import app.shoppinglist5.AvailablePrice
import app.shoppinglist5.BulkAddNavigationSuspend
import app.shoppinglist5.deleteList
import app.shoppinglist5.IdleScreenState
import app.shoppinglist5.ItemGroup
import app.shoppinglist5.ItemQuantityClickAdapter
import app.shoppinglist5.ListDetailsEvent
import app.shoppinglist5.NonProduct
import app.shoppinglist5.OpenProductDetailsTask
import app.shoppinglist5.Product2
import app.shoppinglist5.ProductItem
import app.shoppinglist5.ShoppingListDetailsViewModel
import app.shoppinglist5.TrackCheckItemAction
import app.shoppinglist5.UncheckAllCoroutine
import app.shoppinglist5.UnavailablePrice
import com.dorredor.android.dortatia.R
import java.math.RoundingMode
import kotlinx.coroutines.launch
import menu.MenuItem
import menu.MenuItemType

/**
 * The list details screen, plain Material3: the list's title and overflow menu, its items grouped
 * by aisle (quantity steppers on products, tap to select a generic item), prices when the
 * shopping method has them, and "add to trolley" (sendListToTrolley; its messages, dialogs and age
 * gate are handled by the fragment); a checkbox ticks an item, "untick all" unticks every ticked
 * item; the my-items header opens bulk add, and the menu deletes the list (after a confirm when it
 * has items). Sharing is done by the fragment (ShareListCoroutine); leaving for the lists overview
 * (sign-out) goes back.
 */
@Composable
fun ShoppingListDetailsScreen(
    viewModel: ShoppingListDetailsViewModel,
    screenStateFactory: ScreenStateViewModelFactory,
) {
    val state by viewModel.screenState.collectAsState()
    val context = LocalContext.current
    // May be null when no back-dispatcher owner is provided; ListsOverview then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Holds the CLEAR menu item waiting for confirmation; null means the clear dialog is hidden.
    var confirmClear by remember { mutableStateOf<MenuItem?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }
    val deleting by viewModel.deletingState.collectAsState()
    val sending by viewModel.sendingState.collectAsState()

    // Keyed on the view model, so event collection starts once and restarts only if a different
    // view model is passed; it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { event ->
            if (event == ListDetailsEvent.ListsOverview) backDispatcher?.onBackPressed()
            if (event == ListDetailsEvent.DeleteList) {
                // replayCache holds the latest item list if one was emitted; with no emission yet
                // or an empty list the list is deleted without asking, otherwise the confirm
                // dialog opens.
                if (viewModel.itemsState.replayCache.firstOrNull().isNullOrEmpty()) {
                    viewModel.viewModelScope.launch { deleteList(viewModel) }
                } else {
                    confirmDelete = true
                }
            }
        }
    }

    // Any content state other than IdleScreenState gives null here, which shows the spinner and
    // hides the menu and trolley button.
    val idle = state.contentState as? IdleScreenState
    Scaffold(
        topBar = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(state.title.orEmpty(), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                @Suppress("UNCHECKED_CAST")
                OverflowMenu((idle?.menuItems as List<MenuItem>?).orEmpty()) { item ->
                    if (item.type == MenuItemType.CLEAR) confirmClear = item else item.action()
                }
            }
        },
        bottomBar = {
            if (idle?.enableSendListToTrolley == true) {
                // Disabled while sendingState is true, so a send in progress cannot be started
                // again from this button.
                Button(
                    onClick = { viewModel.onSendToTrolley(false) },
                    enabled = !sending,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) { Text(stringResource(R.string.list_to_trolley_send)) }
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (idle == null) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                @Suppress("UNCHECKED_CAST")
                val groups = (idle.itemGroups.unchecked as List<ItemGroup>) + listOfNotNull(idle.itemGroups.checked)
                LazyColumn(Modifier.fillMaxSize()) {
                    // The untick-all row appears only when at least one item in any group is
                    // ticked.
                    if (groups.any { group -> group.items.any { it.isChecked() } }) {
                        item {
                            TextButton(
                                onClick = { viewModel.viewModelScope.launch { UncheckAllCoroutine(viewModel).invoke(this) } },
                                modifier = Modifier.padding(horizontal = 8.dp),
                            ) { Text(stringResource(R.string.aisle_uncheck_all)) }
                        }
                    }
                    groups.forEach { group ->
                        item {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    group.header.resolve(context),
                                    style = MaterialTheme.typography.titleSmall,
                                    modifier = Modifier.weight(1f).padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                                )
                                // The my-items group's edit / write-your-own header opens bulk add.
                                group.actionHeader?.let { header ->
                                    TextButton(onClick = {
                                        viewModel.viewModelScope.launch { BulkAddNavigationSuspend(viewModel, false).invoke() }
                                    }) { Text(stringResource(header.titleRes)) }
                                }
                            }
                        }
                        // All groups share one LazyColumn, so item ids must be unique across
                        // groups, not just within one.
                        items(group.items, key = { it.id }) { row ->
                            ItemRow(row, group.showItemCount, viewModel)
                            HorizontalDivider()
                        }
                    }
                }
                // The spinner is drawn over the list while the loading dialog is requested or a
                // delete or send is running.
                if (idle.showLoadingDialog || deleting || sending) CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    // The flag is cleared before deleting so the dialog closes at once, and the delete runs in
    // viewModelScope so it continues if the screen goes away.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            title = { Text(stringResource(R.string.confirm_delete_list_dialog_title)) },
            text = { Text(stringResource(R.string.confirm_delete_list_dialog_message, state.title.orEmpty())) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    viewModel.viewModelScope.launch { deleteList(viewModel) }
                }) { Text(stringResource(R.string.list_action_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }

    // The held item's title is the list name; confirming clears the state first and then runs that
    // item's action.
    confirmClear?.let { item ->
        AlertDialog(
            onDismissRequest = { confirmClear = null },
            title = { Text(stringResource(R.string.confirm_clear_list_dialog_title, state.title.orEmpty())) },
            text = { Text(stringResource(R.string.confirm_clear_list_dialog_message)) },
            confirmButton = {
                TextButton(onClick = { confirmClear = null; item.action() }) {
                    Text(stringResource(R.string.confirm_clear_list_dialog_positive))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmClear = null }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

/**
 * Only Product2 and NonProduct carry a checked flag; any other item kind counts as unticked, so it
 * is never struck through and never shows the untick-all row.
 */
private fun ProductItem.isChecked(): Boolean = when (this) {
    is Product2 -> isChecked
    is NonProduct -> isChecked
    else -> false
}

/**
 * Draws nothing when there are no items; otherwise a button opens a dropdown whose expanded state
 * is kept per menu. Choosing an entry closes the menu before calling onSelect. The when on
 * item.type is an exhaustive expression, so adding a MenuItemType requires a label here or the
 * code will not compile.
 */
@Composable
private fun OverflowMenu(menuItems: List<MenuItem>, onSelect: (MenuItem) -> Unit) {
    val shown = menuItems
    if (shown.isEmpty()) return
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) { Text("⋮") }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            shown.forEach { item ->
                val label = when (item.type) {
                    MenuItemType.SEND_TO_TROLLEY -> R.string.list_to_trolley_send
                    MenuItemType.SHARE -> R.string.list_share_as_text
                    MenuItemType.CLEAR -> R.string.confirm_clear_list_dialog_positive
                    MenuItemType.DELETE -> R.string.list_action_delete
                }
                DropdownMenuItem(
                    text = { Text(stringResource(label)) },
                    onClick = { expanded = false; onSelect(item) },
                )
            }
        }
    }
}

@Composable
private fun ItemRow(row: ProductItem, showPrices: Boolean, viewModel: ShoppingListDetailsViewModel) {
    val checked = row.isChecked()
    // Ticked items are drawn with a line through the name.
    val decoration = if (checked) TextDecoration.LineThrough else null
    Row(
        Modifier.fillMaxWidth()
            // A product opens its page (OpenProductDetailsTask); a written item is selected.
            .clickable(enabled = row is NonProduct || row is Product2) {
                // A product opens its details in viewModelScope; any other clickable row, which
                // can only be a NonProduct, is marked selected.
                if (row is Product2) viewModel.viewModelScope.launch { OpenProductDetailsTask(viewModel, row.id)() }
                else viewModel.setSelectedItem(row.id, true)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { isChecked -> viewModel.viewModelScope.launch { TrackCheckItemAction(viewModel, row.id, isChecked)() } },
        )
        Column(Modifier.weight(1f)) {
            Text(row.productName, textDecoration = decoration)
            if (row is Product2) {
                row.unitSize?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                if (showPrices) {
                    when (val price = row.priceState) {
                        is AvailablePrice -> {
                            // The price is rounded half-up to two decimals and printed without
                            // exponent notation; 3.455 becomes $3.46 and 2 becomes $2.00.
                            Text("$" + price.price.setScale(2, RoundingMode.HALF_UP).toPlainString(), style = MaterialTheme.typography.bodyMedium)
                            price.pill?.let { pill -> Text(pill.label, style = MaterialTheme.typography.labelSmall) }
                        }
                        is UnavailablePrice -> Text(stringResource(R.string.price_unavailable), style = MaterialTheme.typography.bodySmall)
                        else -> Unit
                    }
                }
            }
        }
        // Quantity stepper: down to 1 (the view model sets the quantity as given).
        TextButton(onClick = { viewModel.updateItemQuantity(row.id, false, row.qty - 1) }, enabled = row.qty > 1) { Text("−") }
        // Tapping a product's quantity opens the quantity picker (ItemQuantityClickAdapter, as the list content wires it).
        Text(row.qty.toString(), Modifier.clickable(enabled = row is Product2) {
            ItemQuantityClickAdapter(viewModel)(row.id, row.productName, row.qty, (row as Product2).imageUrl)
        })
        TextButton(onClick = { viewModel.updateItemQuantity(row.id, true, 1) }) { Text("+") }
    }
}
